/*
 * Serializable identifier with answer text; the answer field may be omitted when decoding.
 */
package de.bravivan.dorsano.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileSimilarityValueResponse(
    val identifier: Long,
    val answer: String = ""
)
