package com.caldevik.auth.service.dto;

/**
 * Body asking the server for a one-time password, sent to the given email address.
 */
public class OtpRequest {

    /**
     * The only field of the body, and null until set.
     */
    private String userEmail;

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
