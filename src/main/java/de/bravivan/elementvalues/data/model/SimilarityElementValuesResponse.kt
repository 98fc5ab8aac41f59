/*
 * Serializable model of one element: its identifier, optional key, topic, bounds on the number of
 * values, and its similarity values.
 */
package de.bravivan.elementvalues.data.model

import kotlinx.serialization.Serializable

/**
 * When decoding, identifier must be present; topic, the two bounds and values fall back to their
 * defaults if absent.
 */
@Serializable
data class SimilarityElementValuesResponse(
    val identifier: Long,
    val elementKey: String?,
    val topic: String = "",
    val minNumberOfValues: Int = 0,
    val maxNumberOfValues: Int = 0,
    val values: List<SimilarityValueResponse> = listOf()
)
