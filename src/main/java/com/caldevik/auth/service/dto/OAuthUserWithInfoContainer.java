package com.caldevik.auth.service.dto;

import com.caldevik.core.dto.BaseCaldeVikContainer;
import java.util.List;

/**
 * Response of the OAuth login and token refresh: the member, the access and refresh tokens, the
 * member's roles and whether the criminal-background warning must be shown, with the server errors
 * of the base container.
 */
public class OAuthUserWithInfoContainer extends BaseCaldeVikContainer {

    /**
     * The user, both tokens and the roles list are null until set.
     */
    private OAuthUser user;
    private String accessToken;
    private String refreshToken;
    /**
     * Role names as the server sends them. Compare with Role.getName(), not the constant name:
     * "freeComm", not FREE_COMM.
     */
    private List<String> userRoles;
    /**
     * A primitive, so it starts false and stays false unless the response sets it.
     */
    private boolean displayCriminalWarning;

    public OAuthUser getUser() {
        return user;
    }

    public void setUser(OAuthUser user) {
        this.user = user;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public List<String> getUserRoles() {
        return userRoles;
    }

    public void setUserRoles(List<String> userRoles) {
        this.userRoles = userRoles;
    }

    public boolean isDisplayCriminalWarning() {
        return displayCriminalWarning;
    }

    public void setDisplayCriminalWarning(boolean displayCriminalWarning) {
        this.displayCriminalWarning = displayCriminalWarning;
    }
}
