/*
 * Parcelable holder of six int counters for the activity feed. Gson fills them from JSON, with
 * SerializedName giving the JSON key for four of them. writeToParcel and the Parcel constructor
 * move the six ints in the same fixed order, and CREATOR rebuilds an instance from that sequence.
 */
package com.caldevik.home.activityfeed.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupCount implements Parcelable {

    /**
     * Gson reads this field from the JSON key "comm" instead of the field name.
     */
    @SerializedName("comm")
    private int recentCommunication;
    private int photo;
    private int profile;
    @SerializedName("wvm")
    private int whoViewedMe;
    @SerializedName("incognito")
    private int incognitoViewedMe;
    /**
     * The key "fav-me" contains a hyphen, which is not a legal Java identifier, so it can only be
     * matched through this annotation.
     */
    @SerializedName("fav-me")
    private int favoritedMe;

    public int getRecentCommunication() {
        return recentCommunication;
    }

    public int getPhoto() {
        return photo;
    }

    public int getProfile() {
        return profile;
    }

    public int getWhoViewedMe() {
        return whoViewedMe;
    }

    public int getIncognitoViewedMe() {
        return incognitoViewedMe;
    }

    public int getFavoritedMe() {
        return favoritedMe;
    }


    public GroupCount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six ints have no tags in the parcel, only positions, so this order must match the
        // Parcel constructor exactly.
        dest.writeInt(this.recentCommunication);
        dest.writeInt(this.photo);
        dest.writeInt(this.profile);
        dest.writeInt(this.whoViewedMe);
        dest.writeInt(this.incognitoViewedMe);
        dest.writeInt(this.favoritedMe);
    }

    protected GroupCount(Parcel in) {
        this.recentCommunication = in.readInt();
        this.photo = in.readInt();
        this.profile = in.readInt();
        this.whoViewedMe = in.readInt();
        this.incognitoViewedMe = in.readInt();
        this.favoritedMe = in.readInt();
    }

    public static final Creator<GroupCount> CREATOR = new Creator<GroupCount>() {
        @Override
        public GroupCount createFromParcel(Parcel source) {
            return new GroupCount(source);
        }

        @Override
        public GroupCount[] newArray(int size) {
            return new GroupCount[size];
        }
    };
}
