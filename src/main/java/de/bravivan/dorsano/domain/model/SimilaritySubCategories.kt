/*
 * Subcategory strings that the lifestyle mapper returns for each known category type.
 */
package de.bravivan.dorsano.domain.model

object SimilaritySubCategories {
    const val INTERESTS = "interests"
    const val SPORTS = "sports"
    const val FOOD = "food"
    const val CHARACTERISTICS = "characteristics"
    const val TRAVEL = "travel"
}
