/*
 * Serialized picture entry; description and url fall back to defaults when missing.
 */
package de.bravivan.aldarex.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PictureURLResponse(
    val description: String = "",
    val url: String = "",
)
