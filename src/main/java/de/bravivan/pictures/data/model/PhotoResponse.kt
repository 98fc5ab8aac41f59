/*
 * Serializable photo entry: url is non-null; id, description and realTimePhoto accept null.
 */
package de.bravivan.pictures.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PhotoResponse(
    val id: Int?,
    val url: String,
    val description: String?,
    val realTimePhoto: Boolean?,

)
