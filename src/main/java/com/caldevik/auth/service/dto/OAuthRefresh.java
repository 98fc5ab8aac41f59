package com.caldevik.auth.service.dto;

/**
 * Body of the OAuth token refresh: the refresh token to trade for a new access token.
 */
public class OAuthRefresh {

    /**
     * Null until setRefreshToken runs.
     */
    private String refreshToken;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
