/*
 * Carries one denomination entry (an id, a name key and display text) that Gson fills from JSON
 * and that Android can pass between components as a Parcel; writeToParcel and the Parcel
 * constructor must handle the three fields in the same order.
 */
package com.caldevik.home.whatif.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Denomination implements Parcelable {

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
        // writeValue is used for the Long so a null id survives; writeLong would need a non-null
        // primitive and would throw on unboxing null.
        dest.writeValue(this.id);
        dest.writeString(this.nameKey);
        dest.writeString(this.text);
    }

    /**
     * Reads id, nameKey and text in exactly the order writeToParcel wrote them; the cast works
     * because writeValue tagged the id as a Long.
     */
    protected Denomination(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.nameKey = in.readString();
        this.text = in.readString();
    }

    public static final Parcelable.Creator<Denomination> CREATOR = new Parcelable.Creator<Denomination>() {
        public Denomination createFromParcel(Parcel source) {
            return new Denomination(source);
        }

        public Denomination[] newArray(int size) {
            return new Denomination[size];
        }
    };

}
