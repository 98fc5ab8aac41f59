package com.caldevik.service.registration.initial;

import com.caldevik.service.Response;

/**
 * Result of the initial registration, filled by RegistrationResponseParser. When the response has
 * errors, only the errors are set and nextUrl and userId keep their defaults of null and zero.
 */
public class RegistrationResponse extends Response {

	/**
	 * The page the registration continues on (the "url" field of the server's answer).
	 */
	private String nextUrl;
	/**
	 * Zero when not set, as after an error response. A long, so ids past the int range fit.
	 */
	private long userId;

	public void setNextUrl(String nextUrl) {
		this.nextUrl = nextUrl;
	}

	public String getNextUrl() {
		return nextUrl;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getUserId() {
		return userId;
	}
}
