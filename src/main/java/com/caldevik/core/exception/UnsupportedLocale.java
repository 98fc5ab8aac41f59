package com.caldevik.core.exception;

/**
 * UnsupportedLocale - Marker exception for indicating that the requested
 * locale is not supported.
 */
public class UnsupportedLocale extends Exception {
    public UnsupportedLocale(String message) {
        // The message is passed through unchanged.
        super(message);
    }
}
