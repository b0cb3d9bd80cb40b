package com.ixtavan.ticket.registry;

import com.ixtavan.ticket.Ticket;

public interface TicketRegistry {
    /**
     * Add the given ticket to the registry.
     *
     * @param ticket the ticket to add to the registry
     */
    void addTicket(Ticket ticket);
    
    void updateTicket(Ticket ticket);

    /**
     * Get a ticket from the registry.
     *
     * @param ticketId the ticket to look up
     * @return the ticket, or null if not found
     */
    Ticket getTicket(String ticketId);

    /**
     * Remove an individual ticket returning true if it was removed,
     * false otherwise.
     *
     * @param ticketId the id of the ticket to remove
     * @return false if the ticketId is null, true if the ticket is removed,
     * and false otherwise.
     */
    boolean deleteTicket(String ticketId);
}
