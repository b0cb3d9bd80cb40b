/*
 * Stores tickets in Redis as serialized bytes keyed by the bytes of the ticket id, each with a TTL
 * taken from the ticket's expire time. Every operation borrows a Jedis connection from RedisUtil
 * and hands it back in a finally block, even when the command throws. Add and update perform the
 * same overwrite.
 */
package com.ixtavan.ticket.registry;

import com.ixtavan.ticket.Ticket;
import com.ixtavan.util.RedisUtil;
import com.ixtavan.util.SerializeUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

import redis.clients.jedis.Jedis;

@Component
public final class RedisTicketRegistry implements TicketRegistry {

    /** Logger for this class. */
    private final Logger logger = LoggerFactory.getLogger(this.getClass());
    
    @Override
	public void addTicket(Ticket ticket) {
        Assert.notNull(ticket, "ticket cannot be null");
        this.logger.debug("Added ticket [" + ticket.getId() + "] to registry.");
		Jedis jedis = RedisUtil.getJedis();
		try {
			// SETEX writes the value and TTL together; the expire time is taken as seconds, and
			// Redis rejects a TTL that is not positive.
			jedis.setex(ticket.getId().getBytes(), ticket.getExpireTime(), SerializeUtil.serialize(ticket));
		} finally {
			RedisUtil.returnResource(jedis);
		}
	}
    
    @Override
	public void updateTicket(Ticket ticket) {
        Assert.notNull(ticket, "ticket cannot be null");
        this.logger.debug("Update ticket [" + ticket.getId() + "] to registry.");
		Jedis jedis = RedisUtil.getJedis();
		try {
			jedis.setex(ticket.getId().getBytes(), ticket.getExpireTime(), SerializeUtil.serialize(ticket));
		} finally {
			RedisUtil.returnResource(jedis);
		}
	}

	@Override
	public Ticket getTicket(String ticketId) {
        if (ticketId == null) {
            return null;
        }       
        this.logger.debug("Attempting to retrieve ticket [" + ticketId + "]");
		Jedis jedis = RedisUtil.getJedis();
		Ticket ticket;
		try {
			// jedis.get returns null for a key that is missing or already expired.
			ticket = (Ticket)SerializeUtil.unserialize(jedis.get(ticketId.getBytes()));
		} finally {
			RedisUtil.returnResource(jedis);
		}
		if (ticket == null) {
            logger.debug("Ticket [" + ticketId + "] not found in registry.");
        }
        return ticket;
	}

	@Override
	public boolean deleteTicket(String ticketId) {
        if (ticketId == null) {
            return false;
        }
		Jedis jedis = RedisUtil.getJedis();
        this.logger.debug("Removing ticket [" + ticketId + "] from registry");
        try {
            // DEL returns the number of keys removed, so 1 means this ticket existed; a ticket
            // that already expired gives 0 and false.
            return jedis.del(ticketId.getBytes()) == 1;
        } finally {
            RedisUtil.returnResource(jedis);
        }
	}

}
