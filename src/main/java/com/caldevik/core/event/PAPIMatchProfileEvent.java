/*
 * Immutable bus event that pairs a MatchProfileData with an int position, so a subscriber can tie
 * the profile back to where it belongs.
 */
package com.caldevik.core.event;

import com.caldevik.home.matches.dto.profile.MatchProfileData;

public class PAPIMatchProfileEvent extends TraceableEvent {

    public static final String PAPI_MATCHPROFILE_EVENT_TAG = "PAPIMatchProfileEvent";

    private final MatchProfileData papiMatchProfile;

    /**
     * Stored as given; nothing here checks its range.
     */
    private final int position;

    public PAPIMatchProfileEvent(MatchProfileData papiMatchProfile, int position){
        this.papiMatchProfile = papiMatchProfile;
        this.position = position;
    }

    public MatchProfileData getPapiMatchProfile() {
        return this.papiMatchProfile;
    }

    public int getPosition() {
        return position;
    }

}
