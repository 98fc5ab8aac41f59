package com.caldevik.core.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * FacebookPhotoContainer - This is a container for the photos parsed from the JSON object that
 * is returned via the Facebook API.
 */
public class FacebookPhotoContainer implements Parcelable {

    /**
     * NEXT_PAGE_EVENT_TAG - This is the tag for paginating.
     */
    public static final String NEXT_PAGE_EVENT_TAG = "FacebookPhotoNext";

    /**
     * EVENT_BUS_TAG - This is the tag for the initial load.
     */
    public static final String EVENT_BUS_TAG = "FacebookPhotoContainer";

    @SerializedName("data")
    private ArrayList<FacebookPhoto> photos;

    private FacebookPaging paging;

    public ArrayList<FacebookPhoto> getPhotos() {
        return photos;
    }

    public FacebookPaging getPaging() {
        return paging;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Photos must be written before paging to match the read order in the parcel constructor.
        dest.writeTypedList(this.photos);
        dest.writeParcelable(this.paging, flags);
    }

    public FacebookPhotoContainer() {
    }

    protected FacebookPhotoContainer(Parcel in) {
        // Relies on FacebookPhoto.CREATOR matching FacebookPhoto.writeToParcel.
        this.photos = in.createTypedArrayList(FacebookPhoto.CREATOR);
        this.paging = in.readParcelable(FacebookPaging.class.getClassLoader());
    }

    public static final Parcelable.Creator<FacebookPhotoContainer> CREATOR = new Parcelable.Creator<FacebookPhotoContainer>() {
        public FacebookPhotoContainer createFromParcel(Parcel source) {
            return new FacebookPhotoContainer(source);
        }

        public FacebookPhotoContainer[] newArray(int size) {
            return new FacebookPhotoContainer[size];
        }
    };
}
