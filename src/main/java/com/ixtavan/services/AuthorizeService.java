/*
 * Plain holder for one configured service entry: id, service id, name, comma-separated allowed
 * domains, and login and post-login addresses; ServicesManagerImpl copies each one into a
 * RegisteredServiceImpl.
 */
package com.ixtavan.services;

import java.util.Arrays;
import java.util.List;

public class AuthorizeService {
	
	/**
	 * Both constructors are package-private, so code outside this package builds instances through
	 * the no-arg form and setters.
	 */
	AuthorizeService() {}
	
	AuthorizeService(long id, String serviceId, String name, String allowDomains,
			String loginAddr, String loginSuccessAddr) {
		super();
		this.id = id;
		this.serviceId = serviceId;
		this.name = name;
		this.allowDomains = allowDomains;
		this.loginAddr = loginAddr;
		this.loginSuccessAddr = loginSuccessAddr;
	}
	private long id;
	private String serviceId;
	private String name;
	private String allowDomains;
	private String loginAddr;
	private String loginSuccessAddr;
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAllowDomains() {
		return allowDomains;
	}
	
	/**
	 * Splits on commas without trimming, so "a.com, b.com" yields "a.com" and " b.com", and an
	 * empty string yields one empty element; a null value throws NullPointerException, and the
	 * returned list is fixed-size.
	 */
	public List<String> getAllowDomainsList() {
		return Arrays.asList(allowDomains.split(","));
	}
	
	public void setAllowDomains(String allowDomains) {
		this.allowDomains = allowDomains;
	}
	public String getLoginAddr() {
		return loginAddr;
	}
	public void setLoginAddr(String loginAddr) {
		this.loginAddr = loginAddr;
	}
	public String getLoginSuccessAddr() {
		return loginSuccessAddr;
	}
	public void setLoginSuccessAddr(String loginSuccessAddr) {
		this.loginSuccessAddr = loginSuccessAddr;
	}
	@Override
	public String toString() {
		return "AuthorizeService [id=" + id + ", serviceId=" + serviceId
				+ ", name=" + name + ", allowDomains=" + allowDomains
				+ ", loginAddr=" + loginAddr + ", loginSuccessAddr="
				+ loginSuccessAddr + "]";
	}
	
}
