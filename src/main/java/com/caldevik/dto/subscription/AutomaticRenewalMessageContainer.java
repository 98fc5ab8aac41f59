package com.caldevik.dto.subscription;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The message the server returns after the automatic renewal of the subscription was turned on or
 * off: its title and text.
 */
public class AutomaticRenewalMessageContainer implements Parcelable {

    private String title;
    private String text;

    /**
     * Fields stay null until set. A null writes to and reads back from a parcel as null.
     */
    public AutomaticRenewalMessageContainer() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    protected AutomaticRenewalMessageContainer(Parcel in) {
        this.title = in.readString();
        this.text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title then text, the order the Parcel constructor reads them.
        dest.writeString(this.title);
        dest.writeString(this.text);
    }

    public static final Creator<AutomaticRenewalMessageContainer> CREATOR = new Creator<AutomaticRenewalMessageContainer>() {
        @Override
        public AutomaticRenewalMessageContainer createFromParcel(Parcel source) {
            return new AutomaticRenewalMessageContainer(source);
        }

        @Override
        public AutomaticRenewalMessageContainer[] newArray(int size) {
            return new AutomaticRenewalMessageContainer[size];
        }
    };
}
