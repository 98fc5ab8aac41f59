package com.caldevik.core.facebook.enums;

/**
 * FacebookAlbumType - Represents the type of album this is.
 */
public enum FacebookAlbumType {

    /**
     * Album that only collects the tagged photos.
     */
    TAGGED_ONLY,

    /**
     * The default album type.
     */
    REGULAR_ALBUM
}
