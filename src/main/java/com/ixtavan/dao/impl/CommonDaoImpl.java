/*
 * Generic Hibernate data access for one entity class, which the subclass passes to the
 * constructor; each method works on the session bound to the current Spring transaction.
 */
package com.ixtavan.dao.impl;

import com.ixtavan.dao.CommonDao;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class CommonDaoImpl<T, PK extends Serializable> implements CommonDao<T, PK> {

	@Autowired
	private SessionFactory sessionFactory;

	private final Class<T> entityClass;

	public CommonDaoImpl(Class<T> entityClass) {
		this.entityClass = entityClass;
	}

	protected Session getSession() {
		return sessionFactory.getCurrentSession();
	}

	@Override
	public T getById(PK id) {
		return getSession().get(entityClass, id);
	}

	@Override
	public void save(T obj) {
		getSession().save(obj);
	}

	@Override
	public void saveOrUpdate(T obj) {
		getSession().saveOrUpdate(obj);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<T> getAll() {
		// A Criteria with no restrictions, so every row of the entity's table is loaded.
		return getSession().createCriteria(entityClass).list();
	}

	@Override
	public void del(T obj) {
		getSession().delete(obj);
	}

	@Override
	public void saveAll(List<T> obj) {
		for (T t : obj) {
			save(t);
		}
	}
}
