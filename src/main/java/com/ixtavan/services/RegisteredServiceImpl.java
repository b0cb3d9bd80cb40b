package com.ixtavan.services;

import com.ixtavan.authentication.principal.Service;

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
		return service != null && service.getId().contains(serviceId);
	}

	@Override
	protected AbstractRegisteredService newInstance()
	{
		return new RegisteredServiceImpl();
	}
}
