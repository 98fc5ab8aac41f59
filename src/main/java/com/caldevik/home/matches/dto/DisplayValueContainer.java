/*
 * Holds a key and its display text, and lets the pair travel inside an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * is what the framework calls to rebuild instances.
 */
package com.caldevik.home.matches.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class DisplayValueContainer implements Parcelable {
    private String displayValue;
    private String key;

    public String getDisplayValue() {
        return displayValue;
    }

    public String getKey() {
        return key;
    }

    public void setDisplayValue(final String displayValue) {
        this.displayValue = displayValue;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The parcel is sequential, so this order of displayValue then key must match the reads in
        // the Parcel constructor. Otherwise the two values come back swapped.
        dest.writeString(this.displayValue);
        dest.writeString(this.key);
    }

    public DisplayValueContainer() {
    }

    protected DisplayValueContainer(final Parcel in) {
        this.displayValue = in.readString();
        this.key = in.readString();
    }

    /**
     * Android finds this field by its exact name CREATOR through reflection when unparcelling, so
     * it must stay public static final.
     */
    public static final Parcelable.Creator<DisplayValueContainer> CREATOR = new Parcelable.Creator<DisplayValueContainer>() {
        public DisplayValueContainer createFromParcel(final Parcel source) {
            return new DisplayValueContainer(source);
        }

        public DisplayValueContainer[] newArray(final int size) {
            return new DisplayValueContainer[size];
        }
    };
}
