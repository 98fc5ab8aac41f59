/*
 * Repeats SimilarityElementKey's constants with identical names in the same order.
 */
package de.bravivan.elementvalues.domain.model

enum class SimilarityElementKeyEntity {
    INTERESTS,
    SPORTS,
    BEST_LIVE_SKILLS,
    HOLIDAY,
    FAVORITE_CUISINE,
    UNKNOWN
}
