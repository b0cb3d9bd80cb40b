package com.ixtavan.ticket;

import com.ixtavan.authentication.Authentication;
import com.ixtavan.authentication.principal.Service;

public interface ServiceTicket extends Ticket {
	final String PREFIX = "ST";

	/**
	 * Retrieves the service that this ticket has been issued for.
	 *
	 * @return the service.
	 */
	Service getService();

	boolean isFromNewLogin();

	boolean isValidFor(Service service);
	
	TicketGrantingTicket grantTicketGrantingTicket(String id, Authentication authentication);
}
