/*
 * Wraps the immutable id of a requesting service, which ServiceTicketImpl compares by string
 * equality.
 */
package com.ixtavan.authentication.principal;

import java.io.Serializable;

public class Service implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;

	public Service(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
