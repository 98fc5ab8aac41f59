package org.obtebex.mobile.license;

/**
 * An Exception to throw for licensing based problems.
 */
public class LicenseException extends Exception {

	private static final long serialVersionUID = 942390458860555807L;

	/**
	 * @param message <String>: The exception String.
	 * @param cause <Throwable>: The underlying exception.
	 */
	public LicenseException(final String message, final Throwable cause) {
		// The cause's message is appended directly with no separator; a null cause throws
		// NullPointerException here.
		super(message + cause.getMessage());
	}
	
	/**
	 * @param cause <Throwable>: The underlying exception.
	 */
	public LicenseException(final Throwable cause) {
		// A null cause throws NullPointerException; only the cause's message is kept, not the
		// cause itself.
		super(cause.getMessage());
	}
	
	/**
	 * The nullary constructor.
	 */ 
	public LicenseException() {
	}

	/**
	 * @param message <String>: The exception String.
	 */
	public LicenseException(final String message) {
		super(message);
	}
	
}
