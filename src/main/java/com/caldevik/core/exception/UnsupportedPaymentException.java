/*
 * Unchecked exception whose message is always this class's full name joined to a fixed
 * unsupported-payment text.
 */
package com.caldevik.core.exception;

public class UnsupportedPaymentException extends NullPointerException {
    private final String message;

    public UnsupportedPaymentException() {
        this.message = "Payment Type not supported";
    }

    @Override
    public String getMessage() {
        return UnsupportedPaymentException.class.getName() + " - " + message;
    }
}
