/*
 * Common ticket state: id, parent granting ticket, creation time, expiry setting and a use counter
 * that subclasses bump through updateState.
 */
package com.ixtavan.ticket;

public abstract class AbstractTicket implements Ticket {

	private static final long serialVersionUID = 1L;

	private final String id;
	private final TicketGrantingTicket grantingTicket;
	/**
	 * Stamped in milliseconds when the ticket object is constructed.
	 */
	private final long creationTime = System.currentTimeMillis();
	private int countOfUses;
	private final int expireTime;

	protected AbstractTicket(String id, TicketGrantingTicket grantingTicket, int expireTime) {
		this.id = id;
		this.grantingTicket = grantingTicket;
		this.expireTime = expireTime;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public TicketGrantingTicket getGrantingTicket() {
		return grantingTicket;
	}

	@Override
	public long getCreationTime() {
		return creationTime;
	}

	@Override
	public int getCountOfUses() {
		return countOfUses;
	}

	@Override
	public int getExpireTime() {
		return expireTime;
	}

	/**
	 * Synchronized so that concurrent uses are not lost from the count.
	 */
	protected synchronized void updateState() {
		countOfUses++;
	}
}
