/*
 * Serializable item with three string fields; none has a default, so decoding requires all three.
 */
package de.bravivan.compatibilitycheck.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CompatibilityCheckItemResponse(
    val headline: String,
    val text: String,
    val messageIdeaText: String
)
