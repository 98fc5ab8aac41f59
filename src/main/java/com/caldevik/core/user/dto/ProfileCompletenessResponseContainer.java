/*
 * Carries a server container's read-only total profile score and parcels it after the base
 * container's data.
 */
package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;

public class ProfileCompletenessResponseContainer extends BaseCaldeVikContainer {

    /**
     * There is no setter, so this stays 0 unless deserialization or the Parcel constructor sets
     * it.
     */
    private int totalScore;

    public int getTotalScore() {
        return totalScore;
    }

    public ProfileCompletenessResponseContainer() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base data to match the Parcel constructor, which reads it after
        // super(in).
        dest.writeInt(this.totalScore);
    }

    protected ProfileCompletenessResponseContainer(Parcel in) {
        super(in);
        this.totalScore = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProfileCompletenessResponseContainer> CREATOR = new Parcelable.Creator<ProfileCompletenessResponseContainer>() {
        @Override
        public ProfileCompletenessResponseContainer createFromParcel(Parcel source) {
            return new ProfileCompletenessResponseContainer(source);
        }

        @Override
        public ProfileCompletenessResponseContainer[] newArray(int size) {
            return new ProfileCompletenessResponseContainer[size];
        }
    };
}
