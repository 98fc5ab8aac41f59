/*
 * Parcelable holder for one pickable photo: its media id, image and thumbnail URIs, file name, and
 * the selection and transparency state the picker sets on it. Instances travel between components
 * through the parcel round trip, where the constructor taking a Parcel reads fields in exactly the
 * order writeToParcel writes them.
 */
package com.caldevik.module.photo.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoImage implements Parcelable {

    private String imageFileName;
    private int thumbNailId;
    private long imageId;
    private String imageUri;

    private String thumbNailUri;

    private boolean isChecked;
    /**
     * Starts at 1, fully opaque, and survives parcelling.
     */
    private float alpha = 1;

    public PhotoImage() {
    }

    /**
     * Leaves thumbNailId at 0, isChecked false and alpha 1; the shown callers pass a display name
     * or a Facebook picture value as the file name.
     */
    public PhotoImage(long imageId, String imageUri, String fullImageFileName, String thumbNailUri) {
        this.imageId = imageId;
        this.imageUri = imageUri;
        this.imageFileName = fullImageFileName;
        this.thumbNailUri = thumbNailUri;
    }

    /**
     * Must read long, string, int, string, string, byte, float in the same order writeToParcel
     * writes them; reordering either side shifts every later field.
     */
    protected PhotoImage(Parcel in) {
        imageId = in.readLong();
        imageUri = in.readString();
        thumbNailId = in.readInt();
        thumbNailUri = in.readString();
        imageFileName = in.readString();
        isChecked = in.readByte() != 0;
        alpha = in.readFloat();
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public int getThumbNailId() {
        return thumbNailId;
    }

    public void setThumbNailId(int thumbNailId) {
        this.thumbNailId = thumbNailId;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getThumbNailUri() {
        return thumbNailUri;
    }

    public void setThumbNailUri(String thumbNailUri) {
        this.thumbNailUri = thumbNailUri;
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public boolean equals(Object o) {
        // Two photos are equal when both the media id and the image URI match; checked state,
        // alpha and thumbnail are ignored, so a toggled copy still matches its original in a list.
        if (o instanceof PhotoImage) {
            PhotoImage anotherPhoto = (PhotoImage) o;
            return anotherPhoto.imageId == imageId && anotherPhoto.imageUri.equals(imageUri);
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(imageId);
        dest.writeString(imageUri);
        dest.writeInt(thumbNailId);
        dest.writeString(thumbNailUri);
        dest.writeString(imageFileName);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeFloat(alpha);
    }

    public static final Creator<PhotoImage> CREATOR = new Creator<PhotoImage>() {
        @Override
        public PhotoImage createFromParcel(Parcel in) {
            return new PhotoImage(in);
        }

        @Override
        public PhotoImage[] newArray(int size) {
            return new PhotoImage[size];
        }
    };
}
