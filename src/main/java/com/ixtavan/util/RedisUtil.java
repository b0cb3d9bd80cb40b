/*
 * Shares one Jedis pool, created at class load from the host and port in the redis resource
 * bundle; a missing key or a non-numeric port fails class initialization.
 */
package com.ixtavan.util;

import java.util.ResourceBundle;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

public class RedisUtil {

	private static final ResourceBundle config = ResourceBundle.getBundle("redis");

	private static final JedisPool pool = new JedisPool(config.getString("redis.host"),
			Integer.parseInt(config.getString("redis.port")));

	public static Jedis getJedis() {
		return pool.getResource();
	}

	public static void returnResource(Jedis jedis) {
		jedis.close();
	}
}
