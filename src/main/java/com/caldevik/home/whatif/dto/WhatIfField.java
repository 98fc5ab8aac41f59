/*
 * Holds one selectable option (id, name key and display text) for a profile field; Gson fills it
 * from JSON, setters let code change it, and writeToParcel and the Parcel constructor pass it
 * through a Parcel in the same three-field order.
 */
package com.caldevik.home.whatif.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WhatIfField implements Parcelable {

    /**
     * The id is a boxed Long so an absent JSON id stays null, and writeValue keeps that null
     * across a Parcel.
     */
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
     * @param id
     *     The id
     */
    public void setId(Long id) {
        this.id = id;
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
     * @param nameKey
     *     The nameKey
     */
    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    /**
     * 
     * @return
     *     The text
     */
    public String getText() {
        return text;
    }

    /**
     * 
     * @param text
     *     The text
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.nameKey);
        dest.writeString(this.text);
    }

    /**
     * The only declared constructor is protected and reads the three fields back in the order they
     * were written; the Long cast matches the type tag writeValue recorded.
     */
    protected WhatIfField(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.nameKey = in.readString();
        this.text = in.readString();
    }

    public static final Parcelable.Creator<WhatIfField> CREATOR = new Parcelable.Creator<WhatIfField>() {
        public WhatIfField createFromParcel(Parcel source) {
            return new WhatIfField(source);
        }

        public WhatIfField[] newArray(int size) {
            return new WhatIfField[size];
        }
    };
}
