/*
 * Groups similarity values under an identifier and element key, with topic, count bounds and list
 * all defaulted.
 */
package de.bravivan.elementvalues.domain.model

data class SimilarityElementValues(
    val identifier: Long,
    val elementKey: SimilarityElementKey,
    val topic: String = "",
    val minNumberOfValues: Int = 0,
    val maxNumberOfValues: Int = 0,
    val values: List<SimilarityValue> = emptyList()
)
