package com.caldevik.home.activityfeed.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * When an activity-feed entry happened: the time in milliseconds and the date as the server formats
 * it for display.
 */
public class ActivityDate implements Parcelable {

    private long timestamp;
    private String formattedDate;

    /**
     * Fields start at 0 and null until set.
     */
    public ActivityDate() {
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    /**
     * Reads in the order writeToParcel writes: timestamp, then formattedDate. Adding a field means
     * changing both in step.
     */
    protected ActivityDate(Parcel in) {
        this.timestamp = in.readLong();
        this.formattedDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
        // writeString accepts null, so a missing formattedDate comes back from the parcel as null.
        dest.writeString(this.formattedDate);
    }

    public static final Creator<ActivityDate> CREATOR = new Creator<ActivityDate>() {
        @Override
        public ActivityDate createFromParcel(Parcel source) {
            return new ActivityDate(source);
        }

        @Override
        public ActivityDate[] newArray(int size) {
            return new ActivityDate[size];
        }
    };
}
