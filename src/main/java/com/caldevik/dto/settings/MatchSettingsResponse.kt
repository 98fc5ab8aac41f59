/*
 * Gson fills this top-level settings holder from JSON, reading each property from the key in its
 * annotation.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

data class MatchSettingsResponse(
    @SerializedName("matching")
    val matching: Matching,
    @SerializedName("my")
    val my: My,
    @SerializedName("personality")
    val personality: Personality,
    @SerializedName("version")
    val version: Int
)
