/*
 * Holds one photo icon's URL, its height and width and its index among the photos, read by Gson
 * from JSON; it implements Serializable so it can be stored or passed as a serialized object, and
 * it offers getters only.
 */
package com.caldevik.home.whatif.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WhatIfPhotoIcon implements Serializable {

    @SerializedName("height")
    private Integer height;

    @SerializedName("photoIndex")
    private Integer photoIndex;

    @SerializedName("photoUrl")
    private String photoUrl;

    @SerializedName("width")
    private Integer width;

    /**
     * 
     * @return
     *     The height
     */
    public Integer getHeight() {
        return height;
    }

    /**
     * 
     * @return
     *     The photoIndex
     */
    public Integer getPhotoIndex() {
        return photoIndex;
    }

    /**
     * 
     * @return
     *     The photoUrl
     */
    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * 
     * @return
     *     The width
     */
    public Integer getWidth() {
        return width;
    }
}
