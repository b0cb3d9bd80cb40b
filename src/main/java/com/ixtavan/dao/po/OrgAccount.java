/*
 * Maps one row of org_account; the tests look accounts up by mobile number together with country
 * code.
 */
package com.ixtavan.dao.po;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "org_account")
public class OrgAccount {

	/**
	 * The database's identity column assigns the id on insert, so it stays null until the entity
	 * is saved, and there is no setter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String mobile;

	@Column(name = "country_code")
	private String countryCode;

	public Integer getId() {
		return id;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
}
