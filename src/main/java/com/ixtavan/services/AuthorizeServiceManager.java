/*
 * Holds the list of service entries that ServicesManagerImpl reads on each load.
 */
package com.ixtavan.services;

import java.util.List;

public class AuthorizeServiceManager {
	
	private List<AuthorizeService> services;

	public List<AuthorizeService> getServices() {
		return services;
	}

	public void setServices(List<AuthorizeService> services) {
		this.services = services;
	}

}
