/*
 * Tests tickets in two ways: a round trip through the Redis-backed TicketRegistry, and the
 * in-memory rules for use counts, service checks, parent links and expiry. The nanoTime suffix
 * keeps ticket ids distinct across runs that share one Redis.
 */
package com.ixtavan.ticket;

import static org.junit.Assert.*;

import com.ixtavan.authentication.Authentication;
import com.ixtavan.authentication.principal.Service;
import com.ixtavan.ticket.registry.TicketRegistry;
import com.ixtavan.util.RedisUtil;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import redis.clients.jedis.Jedis;

public class TicketTest {

	private final Service portal = new Service("http://localhost:8080/portal");

	private final TicketGrantingTicket login = new TicketGrantingTicketImpl(
			TicketGrantingTicket.PREFIX + "-" + System.nanoTime(), null, new Authentication("alice"), 60);

	/**
	 * Reads a key's remaining time to live in seconds and returns the pooled connection on close.
	 */
	private static long ttl(String id) {
		try (Jedis jedis = RedisUtil.getJedis()) {
			return jedis.ttl(id);
		}
	}

	@Test
	public void keepsTicketsInRedis() {
		TicketRegistry registry = new ClassPathXmlApplicationContext("applicationContext.xml").getBean(TicketRegistry.class);
		registry.addTicket(login);
		TicketGrantingTicket stored = (TicketGrantingTicket) registry.getTicket(login.getId());
		// The registry hands back a distinct object, so the grants below act on the stored copy,
		// not on login.
		assertNotSame(login, stored);
		assertEquals(login.getId(), stored.getId());
		assertEquals("alice", stored.getAuthentication().getPrincipal());
		// Expected to equal the ticket's expireTime of 60 right after the add.
		assertEquals(60, ttl(login.getId()));
		ServiceTicket st = stored.grantServiceTicket(ServiceTicket.PREFIX + "-" + System.nanoTime(), portal, true);
		registry.addTicket(st);
		assertTrue(((ServiceTicket) registry.getTicket(st.getId())).isValidFor(portal));
		registry.updateTicket(stored);
		registry.updateTicket(st);
		// After the updates, both keys must still carry a positive expiry.
		assertTrue(ttl(login.getId()) > 0 && ttl(st.getId()) > 0);
		assertTrue(registry.deleteTicket(st.getId()));
		assertFalse(registry.deleteTicket(st.getId()));
		assertNull(registry.getTicket(st.getId()));
		assertNull(registry.getTicket(null));
		registry.deleteTicket(login.getId());
	}

	@Test
	public void followsTicketRules() {
		assertTrue(login.isRoot());
		ServiceTicket st = login.grantServiceTicket("ST-1", portal, false);
		assertFalse(st.isFromNewLogin());
		assertTrue(login.grantServiceTicket("ST-2", portal, true).isFromNewLogin());
		// Two grants give two uses.
		assertEquals(2, login.getCountOfUses());
		assertFalse(st.isValidFor(new Service("http://localhost:8080/mall")));
		assertTrue(st.isValidFor(portal));
		// Both isValidFor calls count, the failed one included.
		assertEquals(2, st.getCountOfUses());
		TicketGrantingTicket granted = st.grantTicketGrantingTicket("TGT-2", new Authentication("bob"));
		assertFalse(granted.isRoot());
		// The parent is login, the service ticket's own granting ticket.
		assertSame(login, granted.getGrantingTicket());
		login.expire();
		// Once the ticket is expired, any further grant throws.
		assertThrows(IllegalStateException.class, () -> login.grantServiceTicket("ST-3", portal, true));
	}
}
