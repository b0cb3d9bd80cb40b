/*
 * Ticket that carries an authentication, issues service tickets, can be expired, and reports
 * whether it is root.
 */
package com.ixtavan.ticket;

import com.ixtavan.authentication.Authentication;
import com.ixtavan.authentication.principal.Service;

public interface TicketGrantingTicket extends Ticket {

	final String PREFIX = "TGT";
	Authentication getAuthentication();
	
	ServiceTicket grantServiceTicket(String id, Service service,boolean credentialsProvided);
	
	void expire();
	
	boolean isRoot();
}
