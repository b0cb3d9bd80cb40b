/*
 * Keeps registered services in memory, keyed by id, built from the AuthorizeService entries of
 * AuthorizeServiceManager. load runs when Spring supplies the application context and again on
 * reload; it fills a new map and then replaces the field in one assignment. Lookups by service
 * walk the entries in TreeSet order and return the first match, while lookups by id return a clone
 * when cloning is supported.
 */
package com.ixtavan.services;

import com.ixtavan.authentication.principal.Service;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public final class ServicesManagerImpl implements ServicesManager,
        ApplicationContextAware {

	private final Logger log = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
	private AuthorizeServiceManager authorizeServiceManager;
	
	private ConcurrentHashMap<Long, RegisteredService> services = 
			new ConcurrentHashMap<Long, RegisteredService>();
	
	@Override
	public synchronized RegisteredService delete(final long id){
        // Goes through findServiceBy, so the returned value is a clone rather than the stored
        // instance.
        final RegisteredService r = findServiceBy(id);
        if (r == null) {
            return null;
        }
        services.remove(id);
        return r;
	}
		
	@Override
	public RegisteredService findServiceBy(final Service service) {
		// TreeSet ordering makes the first match deterministic; services that compare as equal
		// collapse into one and only one of them is tried.
		for (RegisteredService r : convertToTreeSet()) {
			if (r.matches(service)) {
				return r;
			}
		}
		return null;
	}
	
	@Override
	public RegisteredService findServiceBy(final long id){
        final RegisteredService r = services.get(id);
        try {
            // If cloning is unsupported the stored instance itself is returned, so callers can
            // then change registry state directly.
            return r == null ? null : (RegisteredService) r.clone();
        } catch (final CloneNotSupportedException e) {
            return r;
        }		
	}
	
    protected TreeSet<RegisteredService> convertToTreeSet() {
        return new TreeSet<RegisteredService>(this.services.values());
    }
	
	@Override
	public Collection<RegisteredService> getAllServices() {
		return Collections.unmodifiableCollection(convertToTreeSet());
	}
	
    @Override
    public boolean matchesExistingService(final Service service) {
        return findServiceBy(service) != null;
    }
	
    @Override
    public synchronized RegisteredService save(final RegisteredService registeredService){
        // An existing entry with the same id is replaced.
        services.put(registeredService.getId(), registeredService);
        return registeredService;
    }
    
    public void reload() {
    	log.info("Reloading registered services.");
    	load();
    }
    
    private void load() {
    	final ConcurrentHashMap<Long, RegisteredService> localServices = 
    			new ConcurrentHashMap<Long, RegisteredService>();
        final List<AuthorizeService> list = authorizeServiceManager.getServices();
        for (final AuthorizeService service : list) {
        	final RegisteredServiceImpl r = new RegisteredServiceImpl();
        	r.setId(service.getId());
        	r.setServiceId(service.getServiceId());
        	r.setAllowDomains(service.getAllowDomainsList());
        	r.setName(service.getName());
        	r.setLoginAddr(service.getLoginAddr());
        	r.setLoginSuccessAddr(service.getLoginSuccessAddr());
            localServices.put(r.getId(), r);
        }
        // Assigned only after the whole list is read, so an exception mid-loop leaves the previous
        // map in place.
        this.services = localServices;
        log.info(String.format("Loaded %s services.", this.services.size()));
    }
    
	public AuthorizeServiceManager getAuthorizeServiceManager() {
		return authorizeServiceManager;
	}

	public void setAuthorizeServiceManager(
			AuthorizeServiceManager authorizeServiceManager) {
		this.authorizeServiceManager = authorizeServiceManager;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		// Spring calls this after dependency injection, so authorizeServiceManager is already set
		// when the initial load runs; the context itself is unused.
		load();
	}
}
