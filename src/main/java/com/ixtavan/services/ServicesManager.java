package com.ixtavan.services;

import com.ixtavan.authentication.principal.Service;

import java.util.Collection;

public interface ServicesManager {
	/**
	 * Save, or update if already present in the registry, the registered service.
	 *
	 * @param registeredService the registered service
	 * @return the registered service saved
	 */
	RegisteredService save(RegisteredService registeredService);
	
	/**
	 * Delete the registered service with the given id.
	 *
	 * @param id the id
	 * @return the registered service deleted
	 */
	RegisteredService delete(long id);

	/**
	 * Find a registered service that matches the given service.
	 *
	 * @param service the service
	 * @return the matching registered service, or null if none matches
	 */
	RegisteredService findServiceBy(Service service);

	/**
	 * Find a registered service, cloned, that matches the given id.
	 *
	 * @param id the id
	 * @return a clone copy of the registered service
	 */
	RegisteredService findServiceBy(long id);

	/**
	 * Gets a collection of all registered services.
	 *
	 * @return a collection of all registered services. 
	 */
	Collection<RegisteredService> getAllServices();

	/**
	 * Matches registered service.
	 *
	 * @param service the service
	 * @return true, if an existing registered service matches
	 */
	boolean matchesExistingService(Service service);
}
