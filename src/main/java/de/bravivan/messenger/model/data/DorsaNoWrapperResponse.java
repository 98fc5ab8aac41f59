/*
 * Pairs a profile with its profile information, and each getter hands the stored part to
 * NullSafety.orDefault together with a newly built default object.
 */
package de.bravivan.messenger.model.data;

import de.bravivan.user.data.remote.model.ProfileInformationResponse;

import util.NullSafety;

import java.io.Serializable;
import java.util.Date;

public final class DorsaNoWrapperResponse implements Serializable {

    private DorsaNoResponse profile;
    private ProfileInformationResponse info;

    public DorsaNoWrapperResponse() { }

    public DorsaNoWrapperResponse(DorsaNoResponse profile, ProfileInformationResponse info) {
        this.profile = profile;
        this.info = info;
    }

    public ProfileInformationResponse getInfo() {
        // Java evaluates the default argument first, so a new ProfileInformationResponse with the
        // current Date is built on every call, even when info is set.
        return NullSafety.orDefault(info, new ProfileInformationResponse(100, 0, 12, 0, 0, false, false, new Date(), 0, 0));
    }

    public DorsaNoResponse getProfile() {
        return NullSafety.orDefault(profile, new DorsaNoResponse());
    }

}
