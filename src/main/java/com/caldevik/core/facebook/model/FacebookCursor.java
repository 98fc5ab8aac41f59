/*
 * Holds the before and after cursor strings of a paging block and passes them across Android
 * Parcels, writing and reading the two strings in the same order.
 */
package com.caldevik.core.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * FacebookCursor is a container of the JSON data recovered from the Facebook API.
 */
@SuppressWarnings("UnusedDeclaration")
public class FacebookCursor implements Parcelable {
    //<editor-fold desc="Protected Fields">
    private String before;
    private String after;
    //</editor-fold>

    //<editor-fold desc="Getters">
    public String getBefore() {
        return before;
    }

    public String getAfter() {
        return after;
    }
    //</editor-fold>

    //<editor-fold desc="Parcelable Methods">
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either string may be null; writeString and readString carry a null through unchanged.
        dest.writeString(this.before);
        dest.writeString(this.after);
    }

    /**
     * GSON and callers can build an empty cursor through this no-argument constructor.
     */
    public FacebookCursor() {
    }

    protected FacebookCursor(Parcel in) {
        this.before = in.readString();
        this.after = in.readString();
    }

    public static final Parcelable.Creator<FacebookCursor> CREATOR = new Parcelable.Creator<FacebookCursor>() {
        public FacebookCursor createFromParcel(Parcel source) {
            return new FacebookCursor(source);
        }

        public FacebookCursor[] newArray(int size) {
            return new FacebookCursor[size];
        }
    };
    //</editor-fold>
}
