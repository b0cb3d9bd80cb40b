/*
 * Common contract for stored tickets: id, parent granting ticket, creation time, use count,
 * expiry.
 */
package com.ixtavan.ticket;

import java.io.Serializable;

public interface Ticket extends Serializable {
	String getId();
	
	TicketGrantingTicket getGrantingTicket();

	long getCreationTime();
	
	int getCountOfUses();
	
	int getExpireTime();
}
