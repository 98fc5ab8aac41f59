package com.caldevik.module.photogallery.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the user photos request: the member's photos and upload limits, under "fields".
 */
public class GetPhotoResponse {

    /**
     * Stays null when the body has no "fields" key.
     */
    @SerializedName("fields")
    @Expose
    private Fields fields;

    public Fields getFields() {
        return fields;
    }

    public void setFields(Fields fields) {
        this.fields = fields;
    }
}
