/*
 * Carries the profile parsed from a login reply alongside the error list inherited from Response;
 * the profile setter is package-private.
 */
package com.caldevik.service.login;

import com.caldevik.model.UserProfile;
import com.caldevik.service.Response;

public class LoginResponse extends Response {
    private UserProfile userProfile;

    void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }
}
