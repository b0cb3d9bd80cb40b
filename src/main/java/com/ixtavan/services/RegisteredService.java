/*
 * Contract for a registered service: its settings, a matches check against a requesting Service, a
 * public clone and a natural ordering.
 */
package com.ixtavan.services;

import com.ixtavan.authentication.principal.Service;

import java.io.Serializable;
import java.util.List;

public interface RegisteredService extends Cloneable, Serializable, Comparable<RegisteredService> {

	long getId();

	String getName();

	String getServiceId();

	List<String> getAllowDomains();

	String getLoginAddr();

	String getLoginSuccessAddr();

	boolean matches(Service service);

	Object clone() throws CloneNotSupportedException;
}
