/*
 * Base for registered service definitions that holds the shared settings and implements cloning
 * and ordering. Subclasses decide how a service id is stored and how a blank instance is made.
 */
package com.ixtavan.services;

import java.util.List;

public abstract class AbstractRegisteredService implements RegisteredService {

	private static final long serialVersionUID = 1L;

	private long id;
	/**
	 * Protected so that subclass setServiceId implementations can write it.
	 */
	protected String serviceId;
	private String name;
	private List<String> allowDomains;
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
	public abstract void setServiceId(String id);
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public List<String> getAllowDomains() {
		return allowDomains;
	}
	public void setAllowDomains(List<String> allowDomains) {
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

	protected abstract AbstractRegisteredService newInstance();

	@Override
	public Object clone() throws CloneNotSupportedException {
		// newInstance supplies the concrete subclass, and setServiceId runs the subclass's own
		// logic; the allowDomains list reference is shared with the clone, not copied.
		final AbstractRegisteredService clone = newInstance();
		clone.setId(id);
		clone.setServiceId(serviceId);
		clone.setName(name);
		clone.setAllowDomains(allowDomains);
		clone.setLoginAddr(loginAddr);
		clone.setLoginSuccessAddr(loginSuccessAddr);
		return clone;
	}

	@Override
	public int compareTo(RegisteredService other) {
		// Orders by id, and Long.compare avoids the overflow that subtracting two longs could
		// cause.
		return Long.compare(id, other.getId());
	}
}
