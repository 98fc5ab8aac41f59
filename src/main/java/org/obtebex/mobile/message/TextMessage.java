package org.obtebex.mobile.message;

import java.util.Date;

/**
 * A representation of a text string message. This can be used when setting up a messaging connection.
 */
public class TextMessage implements javax.wireless.messaging.TextMessage {
	
	private String payloadText;
	private String address;
	private Date timestamp;
	
	/**
	 * @param payloadText <String>: The text string of this message.
	 */
	public TextMessage(final String payloadText) {
		// The address stays null when only text is given.
		this(null, payloadText);
	}
	
	/**
	 * @param address <String>: The address of this message.
	 * @param payloadText <String>: The text string of this message.
	 */
	public TextMessage(final String address, final String payloadText) {
		// The constructor goes through the setters, so a subclass that overrides them is called
		// during construction.
		setAddress(address);
		setPayloadText(payloadText);
		// The timestamp is set when the object is built, not when the message is sent or received.
		setTimestamp(new Date());
	}
	
	/**
	 * @return <Date>: The timestamp of creation of this message.
	 */
	public Date getTimestamp() {
		// Returns the same Date object that is held, so changing it changes this message's
		// timestamp.
		return timestamp;
	}
	
	/**
	 * @param timestamp <Date>: When did this message happen.
	 */
	public void setTimestamp(final Date timestamp) {
		this.timestamp = timestamp;
	}

	/** 
	 * @see javax.wireless.messaging.TextMessage#getPayloadText()
	 */
	public String getPayloadText() {
		return payloadText;
	}

	/**
	 * @see javax.wireless.messaging.TextMessage#setPayloadText(java.lang.String)
	 */
	public void setPayloadText(final String payloadText) {
		this.payloadText = payloadText;
	}

	/**
	 * @see javax.wireless.messaging.Message#getAddress()
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @see javax.wireless.messaging.Message#setAddress(java.lang.String)
	 */
	public void setAddress(final String address) {
		this.address = address;
	}
	
}
