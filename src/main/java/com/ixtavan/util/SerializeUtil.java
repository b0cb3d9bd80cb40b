/*
 * Thin wrappers over Spring's standard Java serialization, for turning objects into bytes and
 * back.
 */
package com.ixtavan.util;

import org.springframework.util.SerializationUtils;

public class SerializeUtil {

	public static byte[] serialize(Object object) {
		return SerializationUtils.serialize(object);
	}

	public static Object unserialize(byte[] bytes) {
		return SerializationUtils.deserialize(bytes);
	}
}
