/*
 * Wraps a nullable list of photos under the JSON key "photos".
 */
package de.bravivan.photoupload.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPhotosResponse(
    val photos: List<PhotoResponse>?
)
