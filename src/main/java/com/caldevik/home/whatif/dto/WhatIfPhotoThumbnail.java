/*
 * Carries a thumbnail photo's height, width, index and address as Gson reads them from matching
 * JSON keys. It has the same shape as the scaled photo type, so code can treat the two alike while
 * keeping them as separate types.
 */
package com.caldevik.home.whatif.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WhatIfPhotoThumbnail implements Serializable {

    /**
     * Every field is a boxed type or a String, so a missing key yields null rather than a zero
     * size. Callers must null-check before doing arithmetic.
     */
    @SerializedName("height") private Integer height;
    @SerializedName("photoIndex") private Integer photoIndex;
    @SerializedName("photoUrl") private String photoUrl;
    @SerializedName("width") private Integer width;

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
