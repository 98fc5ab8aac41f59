/*
 * Serializable wrapper holding a nullable list of PhotoResponse entries.
 */
package de.bravivan.usergallery.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserPhotosResponse(
    val photos: List<PhotoResponse>?
)
