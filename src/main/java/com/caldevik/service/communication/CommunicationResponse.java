/*
 * Holds the token, view mode and raw reply text of a communication step on top of the error state
 * inherited from Response, and declares Serializable.
 */
package com.caldevik.service.communication;

import com.caldevik.service.Response;

import java.io.Serializable;

public class CommunicationResponse extends Response implements Serializable {
	private String token;
	private String viewMode;
	private String cachedResponse;
	
	public void setToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}
	
	public void setViewMode(String viewMode) {
		this.viewMode = viewMode;
	}
	
	public String getViewMode() {
		return viewMode;
	}

	public void setCachedResponse(String cachedResponse) {
		this.cachedResponse = cachedResponse;
	}

	public String getCachedResponse() {
		return cachedResponse;
	}
}
