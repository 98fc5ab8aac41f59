package com.caldevik.core.exception;

/**
 * DimensionNotFoundException - It will automatically prefix the message with the exception's class name.
 */
@SuppressWarnings({"unused"})
public class DimensionNotFoundException extends Exception {
	@Override
	public String getMessage() {
		// Same prefixing as the other exceptions; a null detail message shows as "null".
		return DimensionNotFoundException.class.getName() + " - " + super.getMessage();
	}
}
