/*
 * Registered service that accepts a service URL when its host is among the allowed domains and its
 * path begins with this entry's service id.
 */
package com.ixtavan.services;

import com.ixtavan.authentication.principal.Service;

import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.stereotype.Component;

@Component
public class RegisteredServiceImpl extends AbstractRegisteredService {

	private static final long serialVersionUID = -5906102762271197627L;
	
	@Override
	public void setServiceId(String id) {
		this.serviceId = id;
	}

	@Override
	public boolean matches(final Service service) {
		if (service == null || getAllowDomains() == null) {
			return false;
		}
		try {
			final URI uri = new URI(service.getId());
			return getAllowDomains().contains(uri.getHost()) && uri.getPath().startsWith(serviceId);
		} catch (final URISyntaxException e) {
			return false;
		}
	}

	@Override
	protected AbstractRegisteredService newInstance()
	{
		return new RegisteredServiceImpl();
	}
}
