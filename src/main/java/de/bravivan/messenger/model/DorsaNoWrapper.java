/*
 * Pairs a DorsaNo with a ProfileInformationResponse. Each getter builds a fresh fallback object
 * when its field is null, and that fallback is not stored back into the field.
 */
package de.bravivan.messenger.model;

import de.bravivan.user.data.remote.model.ProfileInformationResponse;

import util.NullSafe;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class DorsaNoWrapper implements Serializable {

    private DorsaNo profile;

    private ProfileInformationResponse info;

    public DorsaNoWrapper() {}

    public DorsaNoWrapper(DorsaNo profile, ProfileInformationResponse info) {
        this.profile = profile;
        this.info = info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DorsaNoWrapper that = (DorsaNoWrapper) o;
        if (!Objects.equals(profile, that.profile)) return false;
        return Objects.equals(info, that.info);
    }

    public ProfileInformationResponse getInfo() {
        // When info is null, each call builds a new default response that carries a new Date, so
        // two calls can return objects that are not equal.
        return NullSafe.orDefault(info, new ProfileInformationResponse(100, 0, 12, 0, 0, false, false, new Date(), 0, 0));
    }

    public DorsaNo getProfile() {
        // When profile is null, each call returns a different empty DorsaNo, so nothing done to it
        // persists in this wrapper.
        return NullSafe.orDefault(profile, new DorsaNo());
    }

    @Override
    public int hashCode() {
        int result = profile != null ? profile.hashCode() : 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        return result;
    }
}
