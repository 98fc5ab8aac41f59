/*
 * Outcome of a registration call; toString returns the same text as each constant's name.
 */
package com.caldevik.notification;

public enum RegistrationResponse {
    SUCCESS("SUCCESS"),
    FAILURE("FAILURE");

    private final String response;

    RegistrationResponse(String response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return response;
    }
}
