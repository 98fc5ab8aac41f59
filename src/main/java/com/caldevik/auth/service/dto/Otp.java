package com.caldevik.auth.service.dto;

/**
 * The server's answer to a one-time password request: the password and the status of the request.
 */
public class Otp {

    private String otp;
    /**
     * A free string; this class fixes none of its values.
     */
    private String status;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
