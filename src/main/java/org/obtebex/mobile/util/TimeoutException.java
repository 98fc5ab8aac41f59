package org.obtebex.mobile.util;

/**
 * Thrown when an operation did not finish within the time it was given.
 */
public class TimeoutException extends RuntimeException {

    /**
     * Extends RuntimeException, so methods may throw it without declaring it.
     */
    private static final long serialVersionUID = 1L;

    public TimeoutException() {
        super();
    }

    public TimeoutException(String message) {
        super(message);
    }
}
