/*
 * Parcelable pair of a thumbnail width and its photo URL, so a thumbnail can be passed between
 * Android components; CREATOR rebuilds it through the Parcel constructor.
 */
package com.caldevik.home.matches.dto.photo;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoThumbnail implements Parcelable {

    private int width;
    private String photoUrl;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Width is written before the URL; the Parcel constructor reads them in this same order,
        // so the two must change together.
        dest.writeInt(this.width);
        dest.writeString(this.photoUrl);
    }

    /**
     * Leaves width at 0 and photoUrl null until the setters run.
     */
    public PhotoThumbnail() {
    }

    protected PhotoThumbnail(Parcel in) {
        this.width = in.readInt();
        this.photoUrl = in.readString();
    }

    public static final Parcelable.Creator<PhotoThumbnail> CREATOR = new Parcelable.Creator<PhotoThumbnail>() {
        @Override
        public PhotoThumbnail createFromParcel(Parcel source) {
            return new PhotoThumbnail(source);
        }

        @Override
        public PhotoThumbnail[] newArray(int size) {
            return new PhotoThumbnail[size];
        }
    };
}
