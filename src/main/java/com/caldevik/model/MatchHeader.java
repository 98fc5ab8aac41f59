/*
 * Match subclass that carries a fixed header string set once at construction.
 */
package com.caldevik.model;

public class MatchHeader extends Match {

	private final String header;

	public MatchHeader(String header) {
		super();
		this.header = header;
	}
	
	public String getHeader() {
		return header;
	}

}
