/*
 * Parcelable wrapper around an ActivitiesData payload and a boolean result flag, with matching
 * write and read order and a CREATOR for unparceling.
 */
package com.caldevik.home.activityfeed.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityFeedResponse implements Parcelable {

    private ActivitiesData data;
    private boolean result;

    public ActivitiesData getData() {
        return data;
    }

    public boolean isResult() {
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // data may be null: writeParcelable records a null marker and readParcelable then returns
        // null. The boolean follows as one byte, 1 for true.
        dest.writeParcelable(this.data, flags);
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
    }

    public ActivityFeedResponse() {
    }

    protected ActivityFeedResponse(Parcel in) {
        this.data = in.readParcelable(ActivitiesData.class.getClassLoader());
        this.result = in.readByte() != 0;
    }

    public static final Creator<ActivityFeedResponse> CREATOR = new Creator<ActivityFeedResponse>() {
        @Override
        public ActivityFeedResponse createFromParcel(Parcel source) {
            return new ActivityFeedResponse(source);
        }

        @Override
        public ActivityFeedResponse[] newArray(int size) {
            return new ActivityFeedResponse[size];
        }
    };
}
