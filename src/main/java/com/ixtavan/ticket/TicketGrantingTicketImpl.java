/*
 * Login ticket that issues service tickets until it is expired; a null granting ticket marks a
 * root login.
 */
package com.ixtavan.ticket;

import com.ixtavan.authentication.Authentication;
import com.ixtavan.authentication.principal.Service;

public class TicketGrantingTicketImpl extends AbstractTicket implements TicketGrantingTicket {

	private static final long serialVersionUID = 1L;

	private final Authentication authentication;

	private boolean expired;

	public TicketGrantingTicketImpl(String id, TicketGrantingTicket grantingTicket,
			Authentication authentication, int expireTime) {
		super(id, grantingTicket, expireTime);
		this.authentication = authentication;
	}

	@Override
	public Authentication getAuthentication() {
		return authentication;
	}

	/**
	 * Synchronized with expire, so expiry cannot land halfway through a grant; each grant counts
	 * as one use, and credentialsProvided becomes the service ticket's fromNewLogin flag.
	 */
	@Override
	public synchronized ServiceTicket grantServiceTicket(String id, Service service, boolean credentialsProvided) {
		if (expired) {
			throw new IllegalStateException("Ticket [" + getId() + "] has expired.");
		}
		updateState();
		return new ServiceTicketImpl(id, this, service, credentialsProvided, getExpireTime());
	}

	@Override
	public synchronized void expire() {
		// One-way: nothing resets the flag.
		expired = true;
	}

	@Override
	public boolean isRoot() {
		return getGrantingTicket() == null;
	}
}
