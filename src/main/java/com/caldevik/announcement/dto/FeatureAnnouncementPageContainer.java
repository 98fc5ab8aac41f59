/*
 * Holds the content of one announcement page (image resource id, title, description and button
 * text) plus a mutable done flag. It writes itself to a Parcel so it can travel in fragment
 * arguments.
 */
package com.caldevik.announcement.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class FeatureAnnouncementPageContainer implements Parcelable {
    private final int image;
    private final String title;
    private final String description;
    private final String textButton;

    /**
     * Starts false; on a done page the activity's action button closes the screen instead of
     * advancing.
     */
    private boolean isDone;

    /**
     * An image value of -1 tells the page fragment to show no image.
     */
    public FeatureAnnouncementPageContainer(int image, String title, String description, String textButton) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.textButton = textButton;
        this.isDone = false;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTextButton() {
        return textButton;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor below, which reads the int, the three
        // strings and the flag byte in this same order.
        dest.writeInt(this.image);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.textButton);
        // The boolean goes out as a single byte, 1 or 0; when read back, any nonzero byte counts
        // as true.
        dest.writeByte(this.isDone ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<FeatureAnnouncementPageContainer> CREATOR = new Parcelable.Creator<FeatureAnnouncementPageContainer>() {
        @Override
        public FeatureAnnouncementPageContainer createFromParcel(Parcel source) {return new FeatureAnnouncementPageContainer(source);}

        @Override
        public FeatureAnnouncementPageContainer[] newArray(int size) {return new FeatureAnnouncementPageContainer[size];}
    };

    protected FeatureAnnouncementPageContainer(Parcel in) {
        this.image = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.textButton = in.readString();
        this.isDone = in.readByte() != 0;
    }
}
