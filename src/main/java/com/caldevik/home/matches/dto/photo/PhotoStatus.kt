package com.caldevik.home.matches.dto.photo

import com.google.gson.annotations.SerializedName

/**
 * Helps to identify what is photo status
 */
enum class PhotoStatus {
    /**
     * Gson maps these exact strings; a renamed constant still reads the same JSON value.
     */
    @SerializedName("ACCEPTED")
    ACCEPTED,
    @SerializedName("NOT_ACCEPTED")
    NOT_ACCEPTED;
}
