/*
 * Serializable record pairing a numeric identifier with a nullable element key and a translation.
 */
package de.bravivan.elementvalues.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SimilarityValueResponse(
    val identifier: Long,
    val elementKey: String?,
    val translation: String = ""
)
