package com.caldevik.home.whatif.dto;

import android.os.Parcel;
import com.caldevik.home.whatif.adapter.WhatIfDetailsAdapter;
import android.os.Parcelable;
import java.util.List;

/**
 * Something the two members of a what-if pairing have in common: its category and the values they
 * share.
 */
public class Descriptor extends WhatIfExpandedItem implements Parcelable {

    private String categoryKey;
    private String title;
    private List<String> values;

    public String getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public Descriptor() {
        // Every Descriptor is a DETAIL_STTA row of the details list; the type is fixed here rather
        // than sent.
        this.type = WhatIfDetailsAdapter.WhatIfDetailsRowType.DETAIL_STTA;
    }

    protected Descriptor(Parcel in) {
        // this() first, so a Descriptor read from a parcel gets the same row type, since the type
        // is never written to the parcel.
        this();
        this.categoryKey = in.readString();
        this.title = in.readString();
        // For a null list written by writeStringList, createStringArrayList returns null, so
        // values may still be null.
        this.values = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryKey);
        dest.writeString(this.title);
        // Written in the order the Parcel constructor reads: categoryKey, title, values.
        dest.writeStringList(this.values);
    }

    public static final Creator<Descriptor> CREATOR = new Creator<Descriptor>() {
        @Override
        public Descriptor createFromParcel(Parcel source) {
            return new Descriptor(source);
        }

        @Override
        public Descriptor[] newArray(int size) {
            return new Descriptor[size];
        }
    };
}
