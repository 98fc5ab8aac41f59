package com.caldevik.core.facebook.model;

import com.caldevik.core.facebook.enums.FacebookAlbumType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * FacebookAlbum is a container of the JSON data recovered from the Facebook API.
 */
public class FacebookAlbum implements Comparable<FacebookAlbum>, Serializable {

    //<editor-fold desc="Protected Fields">
    @SerializedName("id")
    private String albumId;

    @SerializedName("name")
    private String albumName;

    @SerializedName("cover_photo")
    private FacebookCoverPhoto coverPhoto;

    /**
     * Count and type are filled by GSON from matching JSON field names.
     */
    private int count;

    private String type;

    /**
     * Replaces the original albumId in order to find the tagged photos.
     */
    private String altAlbumId;

    /**
     * Albums default to REGULAR_ALBUM unless a caller marks them otherwise.
     */
    private FacebookAlbumType albumType = FacebookAlbumType.REGULAR_ALBUM;
    //</editor-fold>

    //<editor-fold desc="Getters">
    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public FacebookCoverPhoto getCoverPhoto() {
        return coverPhoto;
    }

    public int getCount() {
        return count;
    }

    public String getAltAlbumId() {
        return altAlbumId;
    }

    public void setAltAlbumId(String altAlbumId) {
        this.altAlbumId = altAlbumId;
    }

    public FacebookAlbumType getAlbumType() {
        return albumType;
    }

    public void setAlbumType(FacebookAlbumType albumType) {
        this.albumType = albumType;
    }

    @Override
    public int compareTo(FacebookAlbum facebookAlbum) {
        // "profile" albums sort before anything else; albums of the same kind compare equal.
        boolean thisProfile = "profile".equals(type);
        boolean otherProfile = "profile".equals(facebookAlbum.type);
        return thisProfile == otherProfile ? 0 : (thisProfile ? -1 : 1);
    }
    //</editor-fold>
}
