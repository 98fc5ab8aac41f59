/*
 * Holds one Java-serializable image entry from JSON; an absent imageName or url defaults to an
 * empty string.
 */
package de.bravivan.messenger.photo.background.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BackgroundImageResponse(
    @Json(name = "imageName")
    val imageName: String? = "",
    @Json(name = "url")
    val url: String? = ""
) : Serializable
