/*
 * Immutable value pairing an int page position with a MatchProfileData. Both are set once in the
 * constructor and only read through the getters.
 */
package com.caldevik.matchprofile.event;

import com.caldevik.home.matches.dto.profile.MatchProfileData;

public class OverflowMenuUpdate  {

    private final int position;
    private final MatchProfileData papiMatchProfile;

    public OverflowMenuUpdate(final int position, final MatchProfileData papiMatchProfile) {
        this.position = position;
        this.papiMatchProfile = papiMatchProfile;
    }

    public int getPosition() {
        return position;
    }

    public MatchProfileData getPapiMatchProfile() {
        return papiMatchProfile;
    }
}
