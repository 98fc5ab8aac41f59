package com.caldevik.core.exception;

/**
 * UserStatusException.java - Notifies a product of a status mismatch in a user.
 */
public class UserStatusException extends Exception {
    public UserStatusException(String message) {
        // The message is passed through unchanged.
        super(message);
    }
}
