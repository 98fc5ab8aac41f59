package com.caldevik.module.photo.upload

/**
 * Where a photo upload was started from. The source string travels with the upload request
 * intent and is sent as the upload's referer header; uploads from the profile screens may open the
 * photo upload screen from their notification, any other source may not.
 */
enum class UploadSource(val source: String) {
    PROFILE_CAMERA("profile_camera"),
    PROFILE_DEVICE("profile_device"),
    PROFILE_FACEBOOK("profile_facebook"),
    /**
     * UNKNOWN carries the empty string.
     */
    UNKNOWN("");

    companion object {
        /**
         * A null, empty or unknown source string gives UNKNOWN.
         */
        @JvmStatic
        fun fromSource(source: String?): UploadSource {
            // Null and empty are mapped before the lookup.
            if (source.isNullOrEmpty()) return UNKNOWN
            // The match is exact and case-sensitive, so "Profile_camera" gives UNKNOWN.
            return values().firstOrNull { it.source == source } ?: UNKNOWN
        }
    }
}
