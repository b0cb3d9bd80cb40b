/*
 * Checks ServicesManager against the services loaded from applicationContext.xml, which the
 * assertions expect to have ids 1 and 2. JUnit creates a new instance for each test, so each test
 * gets a fresh context.
 */
package com.ixtavan.services;

import static org.junit.Assert.*;

import com.ixtavan.authentication.principal.Service;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ServicesManagerTest {

	private final ServicesManager manager = new ClassPathXmlApplicationContext("applicationContext.xml")
			.getBean(ServicesManager.class);

	/**
	 * Boxed long ids, which compare equal to lists built from 1L-style literals because those box
	 * to Long, not Integer.
	 */
	private Object ids() {
		return manager.getAllServices().stream().map(RegisteredService::getId).collect(Collectors.toList());
	}

	@Test
	public void findsConfiguredServices() {
		Service portal = new Service("http://localhost:8080/portal/login");
		RegisteredService found = manager.findServiceBy(portal);
		assertEquals(1, found.getId());
		assertEquals("Portal", found.getName());
		assertEquals(Arrays.asList("localhost", "127.0.0.1"), found.getAllowDomains());
		assertEquals("http://localhost:8080/portal/index", found.getLoginSuccessAddr());
		assertTrue(manager.matchesExistingService(portal));
		Service unknown = new Service("http://localhost:8080/shop");
		assertNull(manager.findServiceBy(unknown));
		assertFalse(manager.matchesExistingService(unknown));
		// These two cases expect no match when the configured path appears only in a query string
		// or under a host outside allowDomains.
		assertNull(manager.findServiceBy(new Service("http://evil.example/?next=/portal")));
		assertNull(manager.findServiceBy(new Service("http://evil.example/portal/login")));
		// Lookup by id returns a copy, so renaming it leaves the managed service's name unchanged.
		AbstractRegisteredService copy = (AbstractRegisteredService) manager.findServiceBy(1);
		assertEquals("/portal", copy.getServiceId());
		copy.setName("Changed");
		assertEquals("Portal", manager.findServiceBy(1).getName());
	}

	@Test
	public void savesDeletesAndReloads() {
		RegisteredServiceImpl shop = new RegisteredServiceImpl();
		shop.setId(17);
		shop.setServiceId("/shop");
		shop.setAllowDomains(Arrays.asList("localhost"));
		assertSame(shop, manager.save(shop));
		assertEquals(Arrays.asList(1L, 2L, 17L), ids());
		// Lookup by URL, unlike lookup by id, returns the saved instance itself.
		assertSame(shop, manager.findServiceBy(new Service("http://localhost/shop")));
		assertEquals(17, manager.delete(17).getId());
		assertNull(manager.delete(17));
		assertNull(manager.findServiceBy(new Service("http://localhost/shop")));
		manager.save(shop);
		// After deleting a configured service, reload is expected to restore exactly ids 1 and 2
		// and drop service 17.
		manager.delete(1);
		((ServicesManagerImpl) manager).reload();
		assertEquals(Arrays.asList(1L, 2L), ids());
	}
}
