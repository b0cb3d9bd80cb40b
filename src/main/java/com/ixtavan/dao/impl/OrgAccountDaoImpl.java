/*
 * Hibernate-backed OrgAccount store that inherits generic persistence and adds a criteria query
 * matching both mobile and country code.
 */
package com.ixtavan.dao.impl;

import com.ixtavan.dao.OrgAccountDao;
import com.ixtavan.dao.po.OrgAccount;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class OrgAccountDaoImpl extends CommonDaoImpl<OrgAccount, Integer> implements OrgAccountDao {

	public OrgAccountDaoImpl() {
		super(OrgAccount.class);
	}

	@Override
	public OrgAccount findByMobile(String mobile, String countryCode) {
		Criteria criteria = getSession().createCriteria(OrgAccount.class).setCacheable(false);
		criteria.add(Restrictions.eq("mobile", mobile));
		criteria.add(Restrictions.eq("countryCode", countryCode));
		// uniqueResult returns null when no row matches and throws if more than one account shares
		// the pair.
		return (OrgAccount)criteria.uniqueResult();
	}
	
}
