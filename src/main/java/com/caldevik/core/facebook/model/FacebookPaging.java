/*
 * Holds the paging block of a Facebook API list response: a cursors object plus the previous and
 * next page URLs. It is nested inside the album and photo containers. Those containers flatten it
 * into their own Parcels through writeToParcel and rebuild it with the Parcel constructor.
 */
package com.caldevik.core.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * FacebookPaging is a container of the JSON data recovered from the Facebook API.
 */
@SuppressWarnings("UnusedDeclaration")
public class FacebookPaging implements Parcelable {
    //<editor-fold desc="Protected Fields">
    private FacebookCursor cursors;

    /**
     * The JSON keys are previous and next; when a key is absent, GSON leaves the field null.
     */
    @SerializedName("previous")
    private String previousPageURL;

    @SerializedName("next")
    private String nextPageURL;
    //</editor-fold>

    //<editor-fold desc="Getters">
    public FacebookCursor getCursors() {
        return cursors;
    }

    public String getPreviousPageURL() {
        return previousPageURL;
    }

    public String getNextPageURL() {
        return nextPageURL;
    }
    //</editor-fold>

    //<editor-fold desc="Parcelable Methods">
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // cursors is written as a nested Parcelable ahead of the two strings. The constructor
        // reads it in that same position with FacebookCursor's class loader, and a null cursors
        // round-trips as null.
        dest.writeParcelable(this.cursors, flags);
        dest.writeString(this.previousPageURL);
        dest.writeString(this.nextPageURL);
    }

    public FacebookPaging() {
    }

    protected FacebookPaging(Parcel in) {
        this.cursors = in.readParcelable(FacebookCursor.class.getClassLoader());
        this.previousPageURL = in.readString();
        this.nextPageURL = in.readString();
    }

    public static final Parcelable.Creator<FacebookPaging> CREATOR = new Parcelable.Creator<FacebookPaging>() {
        public FacebookPaging createFromParcel(Parcel source) {
            return new FacebookPaging(source);
        }

        public FacebookPaging[] newArray(int size) {
            return new FacebookPaging[size];
        }
    };
    //</editor-fold>
}
