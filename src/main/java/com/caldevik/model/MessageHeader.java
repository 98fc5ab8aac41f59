/*
 * Message subclass that adds one header string, which cannot change after construction.
 */
package com.caldevik.model;

public class MessageHeader extends Message {
	
	private final String header;
	
	public MessageHeader(String header) {
		this.header = header;
	}

	public String getHeader() {
		return header;
	}
}
