/*
 * Client-side photo error kinds, each with optional title and message string resources and a
 * stable name; kinds built from a name alone carry -1 for both resources.
 */
package com.caldevik.module.photo.picker.util;

import com.caldevik.module.photo.R;

public enum PhotoClientErrorType {
    // Used to represent photos without errors;
    PHOTO_OK("PHOTO_OK"),
    PHOTO_TOO_SMALL(R.string.photo_too_small_title, R.string.photo_too_small_message, "PHOTO_TOO_SMALL"),
    PHOTO_TOO_LARGE(R.string.photo_too_large_title, R.string.photo_too_large_message, "PHOTO_TOO_LARGE"),
    PHOTO_FORMAT(R.string.oops, R.string.photo_incorrect_format_message, "PHOTO_FORMAT"),
    PHOTO_GENERIC(R.string.photo_generic_title, R.string.photo_generic_message, "PHOTO_GENERIC"),
    PHOTO_NETWORK(R.string.photo_network_title, R.string.photo_network_message, "PHOTO_NETWORK"),
    PHOTO_SERVER("PHOTO_SERVER"),
    UNKNOWN("UNKNOWN"),
    ;

    private final int title;
    private final int message;
    /**
     * Held apart from the constant's own name(), though every constant here passes the same text.
     */
    private final String name;

    /**
     * The -1 marks a missing resource; PhotoSizeValidator.getErrorDialog leaves that text out of
     * the dialog rather than looking it up.
     */
    PhotoClientErrorType(String name) {
        this(-1, -1, name);
    }

    PhotoClientErrorType(int title, int message, String name) {
        this.title = title;
        this.message = message;
        this.name = name;
    }

    public int getTitle() {
        return title;
    }

    public int getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }
}
