package com.caldevik.core.exception;

/**
 * NullAccessTokenException.java - Indicates that the access token is null.
 */
public class NullAccessTokenException extends Exception {

    public NullAccessTokenException(String detailMessage) {
        // The detail message is passed through unchanged, with no prefix.
        super(detailMessage);
    }
}
