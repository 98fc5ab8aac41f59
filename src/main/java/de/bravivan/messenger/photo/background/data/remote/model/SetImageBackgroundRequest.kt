/*
 * Request body carrying one image name, serialized as JSON under key imageName.
 */
package de.bravivan.messenger.photo.background.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetImageBackgroundRequest(
    @Json(name = "imageName")
    val imageName: String,
)
