/*
 * Enumerates the keys used by SimilarityElementValues, including an UNKNOWN constant.
 */
package de.bravivan.elementvalues.contract.domain.model

enum class SimilarityElementKey {
    INTERESTS,
    SPORTS,
    BEST_LIVE_SKILLS,
    HOLIDAY,
    FAVORITE_CUISINE,
    UNKNOWN,
}
