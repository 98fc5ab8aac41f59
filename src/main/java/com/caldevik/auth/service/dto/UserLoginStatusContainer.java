package com.caldevik.auth.service.dto;

import com.caldevik.core.dto.BaseCaldeVikContainer;

/**
 * Response of the user-info update: the member's login status, with the server errors of the base
 * container.
 */
public class UserLoginStatusContainer extends BaseCaldeVikContainer {

    /**
     * Null until set, so check it before reading.
     */
    private UserLoginStatus userLoginStatus;

    public UserLoginStatus getUserLoginStatus() {
        return userLoginStatus;
    }

    public void setUserLoginStatus(UserLoginStatus userLoginStatus) {
        this.userLoginStatus = userLoginStatus;
    }
}
