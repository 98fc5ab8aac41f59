/*
 * Holds one photo entry as Gson reads it from JSON: an index, a primary flag, an icon, scaled and
 * thumbnail images and several loosely typed values. It implements Serializable and offers getters
 * plus one setter, for the primary flag.
 */
package com.caldevik.home.whatif.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WhatIfPhotoItem implements Serializable {

    /**
     * Fields typed Object take whatever Gson's default mapping gives: a JSON number becomes a
     * Double, a string a String, an object a map, and null stays null.
     */
    @SerializedName("caption")
    private Object caption;

    @SerializedName("captionStatus")
    private Object captionStatus;

    @SerializedName("cover")
    private Object cover;

    @SerializedName("height")
    private Object height;

    @SerializedName("icon")
    private WhatIfPhotoIcon icon;

    @SerializedName("index")
    private Integer index;

    @SerializedName("mmp")
    private Object mmp;

    @SerializedName("photoId")
    private Object photoId;

    @SerializedName("photoStatus")
    private Object photoStatus;

    @SerializedName("primary")
    private Boolean primary;

    @SerializedName("scaled")
    private WhatIfPhotoScaled scaled;

    @SerializedName("thumbnail")
    private WhatIfPhotoThumbnail whatIfPhotoThumbnail;

    /**
     * A primitive long, so a missing width reads as 0, not null; a fractional JSON number here
     * makes Gson throw.
     */
    @SerializedName("width")
    private long width;

    /**
     * 
     * @return
     *     The caption
     */
    public Object getCaption() {
        return caption;
    }

    /**
     * 
     * @return
     *     The cover
     */
    public Object getCover() {
        return cover;
    }

    /**
     * 
     * @return
     *     The height
     */
    public Object getHeight() {
        return height;
    }

    /**
     * 
     * @return
     *     The icon
     */
    public WhatIfPhotoIcon getIcon() {
        return icon;
    }

    /**
     * 
     * @return
     *     The index
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * 
     * @return
     *     The photoId
     */
    public Object getPhotoId() {
        return photoId;
    }

    /**
     * 
     * @return
     *     The primary
     */
    public Boolean getPrimary() {
        return primary;
    }

    public void setPrimary(final Boolean primary) {
        this.primary = primary;
    }

    /**
     * 
     * @return
     *     The scaled
     */
    public WhatIfPhotoScaled getScaled() {
        return scaled;
    }

    /**
     * 
     * @return
     *     The width
     */
    public Object getWidth() {
        // Returns width boxed as a Long, so callers get a non-null Object even when the JSON had
        // no width.
        return width;
    }
}
