/*
 * Carries the authenticated principal as one immutable string, Serializable so the tickets that
 * hold it can be serialized.
 */
package com.ixtavan.authentication;

import java.io.Serializable;

public class Authentication implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String principal;

	public Authentication(String principal) {
		this.principal = principal;
	}

	public String getPrincipal() {
		return principal;
	}
}
