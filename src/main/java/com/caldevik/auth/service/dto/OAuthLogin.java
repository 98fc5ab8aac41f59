package com.caldevik.auth.service.dto;

/**
 * Body of the OAuth password login: the member's email and password and the device's gdid.
 */
public class OAuthLogin {

    /**
     * Every field starts null until its setter runs, and no getter checks for that.
     */
    private String userEmail;
    private String password;
    private String gdid;

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }
}
