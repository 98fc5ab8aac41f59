/*
 * Repeats SimilarityElementKey's constants, with the same names in the same order.
 */
package de.bravivan.elementvalues.contract.domain.model

enum class SimilarityElementKeyEntity {
    INTERESTS,
    SPORTS,
    BEST_LIVE_SKILLS,
    HOLIDAY,
    FAVORITE_CUISINE,
    UNKNOWN,
}
