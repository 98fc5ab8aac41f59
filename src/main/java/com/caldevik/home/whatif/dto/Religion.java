/*
 * Holds one religion option with its id, name key, display text and a nested list of Denomination
 * entries; Gson fills it from JSON and it can be written to and rebuilt from a Parcel. The
 * denominations list is written first and read first, and the other fields follow in the same
 * order on both sides.
 */
package com.caldevik.home.whatif.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Religion implements Parcelable {

    @Expose
    @SerializedName("denominations")
    private List<Denomination> denominations;

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("nameKey")
    private String nameKey;

    @Expose
    @SerializedName("text")
    private String text;

    /**
     * 
     * @return
     *     The denominations
     */
    public List<Denomination> getDenominations() {
        return denominations;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Long getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The nameKey
     */
    public String getNameKey() {
        return nameKey;
    }

    /**
     * 
     * @return
     *     The text
     */
    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each denomination goes through Denomination.writeToParcel; a null list is marked with a
        // -1 count.
        dest.writeTypedList(this.denominations);
        dest.writeValue(this.id);
        dest.writeString(this.nameKey);
        dest.writeString(this.text);
    }

    protected Religion(Parcel in) {
        // Returns null for that -1 count, so a religion whose list was null keeps a null list, and
        // getDenominations callers must allow for it.
        this.denominations = in.createTypedArrayList(Denomination.CREATOR);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.nameKey = in.readString();
        this.text = in.readString();
    }

    public static final Parcelable.Creator<Religion> CREATOR = new Parcelable.Creator<Religion>() {
        public Religion createFromParcel(Parcel source) {
            return new Religion(source);
        }

        public Religion[] newArray(int size) {
            return new Religion[size];
        }
    };
}
