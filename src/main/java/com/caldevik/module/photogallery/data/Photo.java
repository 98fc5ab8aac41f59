package com.caldevik.module.photogallery.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gallery photo as described by the server. Each rendition (cover, mmp, icon, thumbnail,
 * normal) has its own URL and its own width and height. The value for a key is only the one stored
 * under that key, and no size is derived from another.
 */
public class Photo {

    @SerializedName("coverImageUrl")
    @Expose
    private String coverImageUrl;
    @SerializedName("mmpImageUrl")
    @Expose
    private String mmpImageUrl;
    @SerializedName("iconImageUrl")
    @Expose
    private String iconImageUrl;
    /**
     * Nothing here keeps only one photo in a list primary; that comes from whatever the JSON
     * holds.
     */
    @SerializedName("primary")
    @Expose
    private boolean primary;
    /**
     * This flag is independent of caption, which may be null or empty even when the flag is true.
     */
    @SerializedName("displayCaption")
    @Expose
    private boolean displayCaption;
    /**
     * A missing key reads 0, so 0 cannot be told apart from an absent id.
     */
    @SerializedName("photoId")
    @Expose
    private int photoId;
    @SerializedName("normalImageUrl")
    @Expose
    private String normalImageUrl;
    /**
     * This is a free-form string with no check against a fixed set of values. It is null when the
     * key is absent.
     */
    @SerializedName("photoStatus")
    @Expose
    private String photoStatus;
    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("photoCoverHeight")
    @Expose
    private int photoCoverHeight;
    /**
     * The list order in Fields is whatever the JSON gives, so this index and a photo's list
     * position can differ.
     */
    @SerializedName("photoIndex")
    @Expose
    private int photoIndex;
    @SerializedName("photoNormalHeight")
    @Expose
    private int photoNormalHeight;
    /**
     * The JSON key uses "MMP" in capitals while the URL key is "mmpImageUrl". Each must match the
     * server exactly.
     */
    @SerializedName("photoMMPWidth")
    @Expose
    private int photoMMPWidth;
    @SerializedName("thumbnailImageUrl")
    @Expose
    private String thumbnailImageUrl;
    @SerializedName("photoCoverWidth")
    @Expose
    private int photoCoverWidth;
    /**
     * Unprefixed width and height are stored apart from every named rendition, and none of them is
     * computed from another.
     */
    @SerializedName("photoHeight")
    @Expose
    private int photoHeight;
    @SerializedName("photoIconHeight")
    @Expose
    private int photoIconHeight;
    @SerializedName("photoThumbnailHeight")
    @Expose
    private int photoThumbnailHeight;
    @SerializedName("photoNormalWidth")
    @Expose
    private int photoNormalWidth;
    @SerializedName("photoThumbnailWidth")
    @Expose
    private int photoThumbnailWidth;
    @SerializedName("photoMMPHeight")
    @Expose
    private int photoMMPHeight;
    @SerializedName("photoWidth")
    @Expose
    private int photoWidth;
    @SerializedName("photoIconWidth")
    @Expose
    private int photoIconWidth;

    /**
     * @return The coverImageUrl
     */
    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    /**
     * @param coverImageUrl The coverImageUrl
     */
    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    /**
     * @return The mmpImageUrl
     */
    public String getMmpImageUrl() {
        return mmpImageUrl;
    }

    /**
     * @param mmpImageUrl The mmpImageUrl
     */
    public void setMmpImageUrl(String mmpImageUrl) {
        this.mmpImageUrl = mmpImageUrl;
    }

    /**
     * @return The iconImageUrl
     */
    public String getIconImageUrl() {
        return iconImageUrl;
    }

    /**
     * @param iconImageUrl The iconImageUrl
     */
    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    /**
     * @return The primary
     */
    public boolean isPrimary() {
        return primary;
    }

    /**
     * @param primary The primary
     */
    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    /**
     * @return The displayCaption
     */
    public boolean isDisplayCaption() {
        return displayCaption;
    }

    /**
     * @param displayCaption The displayCaption
     */
    public void setDisplayCaption(boolean displayCaption) {
        this.displayCaption = displayCaption;
    }

    /**
     * @return The photoId
     */
    public int getPhotoId() {
        return photoId;
    }

    /**
     * @param photoId The photoId
     */
    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    /**
     * @return The normalImageUrl
     */
    public String getNormalImageUrl() {
        return normalImageUrl;
    }

    /**
     * @param normalImageUrl The normalImageUrl
     */
    public void setNormalImageUrl(String normalImageUrl) {
        this.normalImageUrl = normalImageUrl;
    }

    /**
     * @return The photoStatus
     */
    public String getPhotoStatus() {
        return photoStatus;
    }

    /**
     * @param photoStatus The photoStatus
     */
    public void setPhotoStatus(String photoStatus) {
        this.photoStatus = photoStatus;
    }

    /**
     * @return The caption
     */
    public String getCaption() {
        return caption;
    }

    /**
     * @param caption The caption
     */
    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * @return The photoCoverHeight
     */
    public int getPhotoCoverHeight() {
        return photoCoverHeight;
    }

    /**
     * @param photoCoverHeight The photoCoverHeight
     */
    public void setPhotoCoverHeight(int photoCoverHeight) {
        this.photoCoverHeight = photoCoverHeight;
    }

    /**
     * @return The photoIndex
     */
    public int getPhotoIndex() {
        return photoIndex;
    }

    /**
     * @param photoIndex The photoIndex
     */
    public void setPhotoIndex(int photoIndex) {
        this.photoIndex = photoIndex;
    }

    /**
     * @return The photoNormalHeight
     */
    public int getPhotoNormalHeight() {
        return photoNormalHeight;
    }

    /**
     * @param photoNormalHeight The photoNormalHeight
     */
    public void setPhotoNormalHeight(int photoNormalHeight) {
        this.photoNormalHeight = photoNormalHeight;
    }

    /**
     * @return The photoMMPWidth
     */
    public int getPhotoMMPWidth() {
        return photoMMPWidth;
    }

    /**
     * @param photoMMPWidth The photoMMPWidth
     */
    public void setPhotoMMPWidth(int photoMMPWidth) {
        this.photoMMPWidth = photoMMPWidth;
    }

    /**
     * @return The thumbnailImageUrl
     */
    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    /**
     * @param thumbnailImageUrl The thumbnailImageUrl
     */
    public void setThumbnailImageUrl(String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    /**
     * @return The photoCoverWidth
     */
    public int getPhotoCoverWidth() {
        return photoCoverWidth;
    }

    /**
     * @param photoCoverWidth The photoCoverWidth
     */
    public void setPhotoCoverWidth(int photoCoverWidth) {
        this.photoCoverWidth = photoCoverWidth;
    }

    /**
     * @return The photoHeight
     */
    public int getPhotoHeight() {
        return photoHeight;
    }

    /**
     * @param photoHeight The photoHeight
     */
    public void setPhotoHeight(int photoHeight) {
        this.photoHeight = photoHeight;
    }

    /**
     * @return The photoIconHeight
     */
    public int getPhotoIconHeight() {
        return photoIconHeight;
    }

    /**
     * @param photoIconHeight The photoIconHeight
     */
    public void setPhotoIconHeight(int photoIconHeight) {
        this.photoIconHeight = photoIconHeight;
    }

    /**
     * @return The photoThumbnailHeight
     */
    public int getPhotoThumbnailHeight() {
        return photoThumbnailHeight;
    }

    /**
     * @param photoThumbnailHeight The photoThumbnailHeight
     */
    public void setPhotoThumbnailHeight(int photoThumbnailHeight) {
        this.photoThumbnailHeight = photoThumbnailHeight;
    }

    /**
     * @return The photoNormalWidth
     */
    public int getPhotoNormalWidth() {
        return photoNormalWidth;
    }

    /**
     * @param photoNormalWidth The photoNormalWidth
     */
    public void setPhotoNormalWidth(int photoNormalWidth) {
        this.photoNormalWidth = photoNormalWidth;
    }

    /**
     * @return The photoThumbnailWidth
     */
    public int getPhotoThumbnailWidth() {
        return photoThumbnailWidth;
    }

    /**
     * @param photoThumbnailWidth The photoThumbnailWidth
     */
    public void setPhotoThumbnailWidth(int photoThumbnailWidth) {
        this.photoThumbnailWidth = photoThumbnailWidth;
    }

    /**
     * @return The photoMMPHeight
     */
    public int getPhotoMMPHeight() {
        return photoMMPHeight;
    }

    /**
     * @param photoMMPHeight The photoMMPHeight
     */
    public void setPhotoMMPHeight(int photoMMPHeight) {
        this.photoMMPHeight = photoMMPHeight;
    }

    /**
     * @return The photoWidth
     */
    public int getPhotoWidth() {
        return photoWidth;
    }

    /**
     * @param photoWidth The photoWidth
     */
    public void setPhotoWidth(int photoWidth) {
        this.photoWidth = photoWidth;
    }

    /**
     * @return The photoIconWidth
     */
    public int getPhotoIconWidth() {
        return photoIconWidth;
    }

    /**
     * @param photoIconWidth The photoIconWidth
     */
    public void setPhotoIconWidth(int photoIconWidth) {
        this.photoIconWidth = photoIconWidth;
    }

}
