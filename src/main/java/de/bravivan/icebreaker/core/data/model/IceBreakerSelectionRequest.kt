/*
 * Serializable pick of an image within an image pair; imageId may be null.
 */
package de.bravivan.icebreaker.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IceBreakerSelectionRequest(
    val imagePairId: String,
    val imageId: String?
)
