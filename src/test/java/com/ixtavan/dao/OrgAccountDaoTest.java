/*
 * Exercises OrgAccountDao against the configured database: save, batch save, lookup by mobile and
 * country code, listing, update and delete.
 */
package com.ixtavan.dao;

import static org.junit.Assert.*;

import com.ixtavan.dao.po.OrgAccount;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class OrgAccountDaoTest {

	private static OrgAccount account(String mobile, String countryCode) {
		OrgAccount account = new OrgAccount();
		account.setMobile(mobile);
		account.setCountryCode(countryCode);
		return account;
	}

	@Test
	public void storesAndFindsAccounts() {
		OrgAccountDao dao = new ClassPathXmlApplicationContext("applicationContext.xml").getBean(OrgAccountDao.class);
		// A time-based mobile keeps this run's rows apart from rows of earlier runs, so the count
		// of 3 holds.
		String mobile = String.valueOf(System.currentTimeMillis());
		// All three accounts share one mobile, so findByMobile must match on the country code too.
		OrgAccount cn = account(mobile, "86"), us = account(mobile, "1"), uk = account(mobile, "44");
		dao.save(cn);
		dao.saveAll(Arrays.asList(us, uk));
		assertEquals(cn.getId(), dao.findByMobile(mobile, "86").getId());
		assertEquals(us.getId(), dao.findByMobile(mobile, "1").getId());
		assertNull(dao.findByMobile(mobile, "7"));
		assertEquals(mobile, dao.getById(uk.getId()).getMobile());
		assertTrue(dao.getAll().stream().filter(a -> mobile.equals(a.getMobile())).count() == 3);
		uk.setCountryCode("7");
		dao.saveOrUpdate(uk);
		assertEquals(uk.getId(), dao.findByMobile(mobile, "7").getId());
		// After the update, the old code 44 no longer finds the row.
		assertNull(dao.findByMobile(mobile, "44"));
		for (OrgAccount account : Arrays.asList(cn, us, uk)) {
			dao.del(account);
			assertNull(dao.getById(account.getId()));
		}
	}
}
