/*
 * Service ticket bound to one Service; it checks a presented service by exact id match and can
 * spawn a login ticket.
 */
package com.ixtavan.ticket;

import com.ixtavan.authentication.Authentication;
import com.ixtavan.authentication.principal.Service;

public class ServiceTicketImpl extends AbstractTicket implements ServiceTicket {

	private static final long serialVersionUID = 1L;

	private final Service service;

	private final boolean fromNewLogin;

	ServiceTicketImpl(String id, TicketGrantingTicket ticket, Service service, boolean fromNewLogin, int expireTime) {
		super(id, ticket, expireTime);
		this.service = service;
		this.fromNewLogin = fromNewLogin;
	}

	@Override
	public Service getService() {
		return service;
	}

	@Override
	public boolean isFromNewLogin() {
		return fromNewLogin;
	}

	@Override
	public boolean isValidFor(Service service) {
		updateState();
		// The use is counted before the comparison, so a mismatching check also increments
		// countOfUses.
		return this.service.getId().equals(service.getId());
	}

	@Override
	public TicketGrantingTicket grantTicketGrantingTicket(String id, Authentication authentication) {
		// The new ticket's parent is this ticket's granting ticket, not this ticket, and it keeps
		// the same expireTime.
		return new TicketGrantingTicketImpl(id, getGrantingTicket(), authentication, getExpireTime());
	}
}
