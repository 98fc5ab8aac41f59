/*
 * Serializable photo entry: url is required, while id, description and approvalStatus may be null.
 */
package de.bravivan.usergallery.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PhotoResponse(
    val id: Int?,
    val url: String,
    val description: String?,
    val approvalStatus: String?
)
