/*
 * Wraps a profile with its communication rights and unlock flag, and returns freshly built default
 * objects when the profile or rights are missing.
 */
package de.bravivan.messenger.app.profile.data.model;

import de.bravivan.messenger.communication.core.rights.data.model.CommunicationRightsResponse;

import util.DefaultValues;

import java.io.Serializable;

public class ProfileWrapper  implements Serializable {
    private Profile profile;
    private CommunicationRightsResponse communicationRightsResponse;
    private boolean userUnlockedByMe;

    public Profile getProfile() {
        // The fallback Profile is created on every call and never stored, so edits made to it are
        // lost.
        return DefaultValues.orDefault(profile, new Profile());
    }

    public CommunicationRightsResponse getRights(){ return DefaultValues.orDefault(communicationRightsResponse, new CommunicationRightsResponse()); }

    public boolean isUserUnlockedByMe() {
        return DefaultValues.orFalse(userUnlockedByMe);
    }
}
