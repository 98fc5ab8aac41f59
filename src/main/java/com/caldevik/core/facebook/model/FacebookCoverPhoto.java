/*
 * Holds the id and picture of an album cover, filled by GSON from the matching JSON field names,
 * and copies both across Android Parcels as well as through Java serialization.
 */
package com.caldevik.core.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * FacebookCoverPhoto.java - Cover photo data mapped by GSON to a Java object.
 */
@SuppressWarnings("UnusedDeclaration")
public class FacebookCoverPhoto implements Parcelable, Serializable {
    //<editor-fold desc="Protected Fields">
    private String id;
    private String picture;
    //</editor-fold>

    //<editor-fold desc="Getters">
    public String getId() {
        return id;
    }
    public String getPicture() {
        return picture;
    }
    //</editor-fold>

    //<editor-fold desc="Parcelable Methods">
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, id then picture, must match the read order in the Parcel constructor,
        // or the two values come back swapped.
        dest.writeString(this.id);
        dest.writeString(this.picture);
    }

    public FacebookCoverPhoto() {
    }

    protected FacebookCoverPhoto(Parcel in) {
        this.id = in.readString();
        this.picture = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FacebookCoverPhoto> CREATOR = new Parcelable.Creator<FacebookCoverPhoto>() {
        public FacebookCoverPhoto createFromParcel(Parcel source) {
            return new FacebookCoverPhoto(source);
        }

        public FacebookCoverPhoto[] newArray(int size) {
            return new FacebookCoverPhoto[size];
        }
    };
    //</editor-fold>
}
