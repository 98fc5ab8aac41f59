/*
 * Update subclass that adds one header string, fixed at construction.
 */
package com.caldevik.model;

public class UpdateHeader extends Update {
	
	private final String header;
	
	public UpdateHeader(String header) {
		this.header = header;
	}

	public String getHeader() {
		return header;
	}
}
