package com.caldevik.core.config.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a list of values (a country, a religion, a distance...): the id sent to the server
 * (a number, carried as a string) and the localized text shown for it.
 */
public class Values implements Parcelable {

    private String id;
    private String text;

    /**
     * Leaves both fields null until the setters run.
     */
    public Values() {
    }

    public Values(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Lists that show the object through toString() display its text.
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in Values(Parcel) must match this: id first, then text.
        dest.writeString(this.id);
        dest.writeString(this.text);
    }

    protected Values(Parcel in) {
        this.id = in.readString();
        this.text = in.readString();
    }

    public static final Creator<Values> CREATOR = new Creator<Values>() {
        @Override
        public Values createFromParcel(Parcel source) {
            return new Values(source);
        }

        @Override
        public Values[] newArray(int size) {
            // An array of nulls for the framework to fill.
            return new Values[size];
        }
    };
}
