package com.caldevik.model;

import java.io.Serializable;

/**
 * One message of an open communication: subject and text, when it was sent (milliseconds, 0 for a
 * draft not yet sent), whether it is still new to the reader and whether the member wrote it.
 */
public class Message implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String subject;
	private String message;
	/**
	 * Milliseconds; 0 marks a draft not yet sent, so check for it before formatting a date.
	 */
	private long sentDate;
	/**
	 * Whether the message is still new to the reader.
	 */
	private boolean markedNew;
	/**
	 * True when the member wrote the message, which tells the member's own messages apart from the
	 * other side's.
	 */
	private boolean ownerMessage;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public long getSentDate() {
		return sentDate;
	}

	public void setSentDate(long sentDate) {
		this.sentDate = sentDate;
	}

	public boolean isMarkedNew() {
		return markedNew;
	}

	public void setMarkedNew(boolean markedNew) {
		this.markedNew = markedNew;
	}

	public boolean isOwnerMessage() {
		return ownerMessage;
	}

	public void setOwnerMessage(boolean ownerMessage) {
		this.ownerMessage = ownerMessage;
	}
}
