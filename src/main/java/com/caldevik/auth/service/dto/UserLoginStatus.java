package com.caldevik.auth.service.dto;

import com.caldevik.core.user.Gender;

/**
 * The signed-in member as the user-info update reports them: the user, the gender they look for and
 * whether the criminal-background warning must be shown.
 */
public class UserLoginStatus {

    /**
     * The user and the gender preference are null until set.
     */
    private User user;
    /**
     * The gender of the matches the member looks for, not the member's own.
     */
    private Gender genderPreference;
    /**
     * Starts false, as in the OAuth container, so an absent flag hides the warning.
     */
    private boolean displayCriminalWarning;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Gender getGenderPreference() {
        return genderPreference;
    }

    public void setGenderPreference(Gender genderPreference) {
        this.genderPreference = genderPreference;
    }

    public boolean isDisplayCriminalWarning() {
        return displayCriminalWarning;
    }

    public void setDisplayCriminalWarning(boolean displayCriminalWarning) {
        this.displayCriminalWarning = displayCriminalWarning;
    }
}
