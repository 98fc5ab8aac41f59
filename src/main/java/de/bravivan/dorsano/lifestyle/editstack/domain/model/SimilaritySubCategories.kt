/*
 * The mapper returns one of these five lowercase names, or an empty string for UNKNOWN.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.model

object SimilaritySubCategories {
    const val INTERESTS = "interests"
    const val SPORTS = "sports"
    const val FOOD = "food"
    const val CHARACTERISTICS = "characteristics"
    const val TRAVEL = "travel"
}
