/*
 * Holds one similarity group: its key, its topic, count fields that default to zero, and its
 * SimilarityValue list.
 */
package de.bravivan.elementvalues.contract.domain.model

data class SimilarityElementValues(
    val identifier: Long,
    val elementKey: SimilarityElementKey,
    val topic: String = "",
    val minNumberOfValues: Int = 0,
    val maxNumberOfValues: Int = 0,
    val values: List<SimilarityValue> = listOf(),
)
