package com.caldevik.service;

import java.io.Serializable;

/**
 * One error of a server response: its code (e.g. "500") and the message to show. Serializable so
 * a screen can hand it to the next one in an intent extra.
 */
public class ErrorResponse implements Serializable {

	/**
	 * Keep this value when changing fields compatibly; intent extras are read back with it.
	 */
	private static final long serialVersionUID = 1L;

	private String code;
	private String message;

	public ErrorResponse(String code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		// For example "500: Server error". A null field prints as "null".
		return code + ": " + message;
	}
}
