/*
 * Adds a lookup of OrgAccount by mobile number plus country code.
 */
package com.ixtavan.dao;

import com.ixtavan.dao.po.OrgAccount;

public interface OrgAccountDao extends CommonDao<OrgAccount, Integer> {

	OrgAccount findByMobile(String mobile, String countryCode);

}
