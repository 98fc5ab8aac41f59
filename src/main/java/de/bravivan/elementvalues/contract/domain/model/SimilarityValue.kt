/*
 * Pairs a numeric identifier and a key with a translation string, which defaults to empty.
 */
package de.bravivan.elementvalues.contract.domain.model

data class SimilarityValue(
    val identifier: Long,
    val elementKey: SimilarityValueKey,
    val translation: String = "",
)
