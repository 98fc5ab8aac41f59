package com.caldevik.service;

import java.io.Serializable;
import java.util.List;

/**
 * A generic response object that are returned from service requests.  The most basic 
 * implementation consists of returning error information.  Sub-classes should add
 * their specific data elements.
 */

public class Response implements Serializable {
	
	private List<ErrorResponse> errors;
	
	/**
	 * A null list and an empty list both count as no errors, so callers need not check for null
	 * first.
	 */
	public boolean hasErrors() {
		return (this.getErrors() != null && this.getErrors().size() > 0);
	}
	
	public void setErrors(List<ErrorResponse> errors) {
		this.errors = errors;
	}
	
	public List<ErrorResponse> getErrors() {
		return errors;
	}
}
