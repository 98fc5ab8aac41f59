package com.caldevik.module.photogallery.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Fields {

    @SerializedName("uploadUrl")
    @Expose
    private String uploadUrl;
    @SerializedName("callbackUrl")
    @Expose
    private String callbackUrl;
    @SerializedName("allowedUploadSize")
    @Expose
    private String allowedUploadSize;
    @SerializedName("jSessId")
    @Expose
    private String jSessId;
    /**
     * Primitive ints read 0 when the key is absent from the JSON, so a missing count looks the
     * same as a real zero.
     */
    @SerializedName("numberUploaded")
    @Expose
    private int numberUploaded;
    /**
     * Nothing here relates this to numberUploaded, and neither setter enforces a range.
     */
    @SerializedName("maxAllowed")
    @Expose
    private int maxAllowed;
    /**
     * The empty list only survives when the JSON has no "photos" key. An explicit null in the
     * JSON, or setPhotos(null), leaves this field null.
     */
    @SerializedName("photos")
    @Expose
    private List<Photo> photos = new ArrayList<>();


    /**
     * @return The uploadUrl
     */
    public String getUploadUrl() {
        return uploadUrl;
    }

    /**
     * @param uploadUrl The uploadUrl
     */
    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    /**
     * @return The callbackUrl
     */
    public String getCallbackUrl() {
        return callbackUrl;
    }

    /**
     * @param callbackUrl The callbackUrl
     */
    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    /**
     * @return The allowedUploadSize
     */
    public String getAllowedUploadSize() {
        return allowedUploadSize;
    }

    /**
     * @param allowedUploadSize The allowedUploadSize
     */
    public void setAllowedUploadSize(String allowedUploadSize) {
        this.allowedUploadSize = allowedUploadSize;
    }

    /**
     * @return The jSessId
     */
    public String getJSessId() {
        return jSessId;
    }

    /**
     * @param jSessId The jSessId
     */
    public void setJSessId(String jSessId) {
        this.jSessId = jSessId;
    }

    /**
     * @return The numberUploaded
     */
    public int getNumberUploaded() {
        return numberUploaded;
    }

    /**
     * @param numberUploaded The numberUploaded
     */
    public void setNumberUploaded(int numberUploaded) {
        this.numberUploaded = numberUploaded;
    }

    /**
     * @return The maxAllowed
     */
    public int getMaxAllowed() {
        return maxAllowed;
    }

    /**
     * @param maxAllowed The maxAllowed
     */
    public void setMaxAllowed(int maxAllowed) {
        this.maxAllowed = maxAllowed;
    }

    /**
     * @return The photos
     */
    public List<Photo> getPhotos() {
        // Returns the live list, so changes made by callers alter this object.
        return photos;
    }

    /**
     * @param photos The photos
     */
    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

}
