package com.caldevik.model;

import java.io.Serializable;

/**
 * One icebreaker message: its id, text, optional link and, for sent or received ones, when it was
 * created.
 */
public class Icebreaker implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * createdOn is meaningful only for sent or received icebreakers.
	 */
	private int id;
	private boolean linkable;
	private String message;
	/**
	 * 0 until set, which is the case for icebreakers neither sent nor received.
	 */
	private long createdOn;
	/**
	 * Optional, so null when no link is set.
	 */
	private String messageLinkUrl;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isLinkable() {
		return linkable;
	}

	public void setLinkable(boolean linkable) {
		this.linkable = linkable;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public long getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(long createdOn) {
		this.createdOn = createdOn;
	}

	public String getMessageLinkUrl() {
		return messageLinkUrl;
	}

	public void setMessageLinkUrl(String messageLinkUrl) {
		this.messageLinkUrl = messageLinkUrl;
	}
}
