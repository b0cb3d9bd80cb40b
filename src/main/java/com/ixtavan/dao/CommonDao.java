/*
 * Generic persistence contract keyed by a serializable id: fetch, save, upsert, list, delete,
 * batch save.
 */
package com.ixtavan.dao;

import java.io.Serializable;
import java.util.List;

public interface CommonDao<T,PK extends Serializable> {
	
	T getById(PK id);
	 
	void save(T obj);
	 
	void saveOrUpdate(T obj);
	 
	List<T> getAll();
	
	void del(T obj);
	
	void saveAll(List<T> obj);
}
