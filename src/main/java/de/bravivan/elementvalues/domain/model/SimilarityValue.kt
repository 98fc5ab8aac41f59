/*
 * Pairs a numeric identifier and SimilarityValueKey with optional translation text.
 */
package de.bravivan.elementvalues.domain.model

import de.bravivan.elementvalues.contract.domain.model.SimilarityValueKey

data class SimilarityValue(val identifier: Long, val elementKey: SimilarityValueKey, val translation: String = "")
