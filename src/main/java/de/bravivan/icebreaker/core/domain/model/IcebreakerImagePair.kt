/*
 * Models a choice between two images in which each side picks one image id, and derives the match
 * state and the chosen URLs from those picks.
 */
package de.bravivan.icebreaker.core.domain.model

data class IcebreakerImagePair(
    val imagePairId: String,
    val firstImageId: String,
    val firstImageUrl: String,
    val secondImageId: String,
    val secondImageUrl: String,
    val mySelection: String?,
    val partnerSelection: String?,
) {
    /**
     * Null and empty selections both count as unanswered.
     */
    private val isFullyAnswered: Boolean
        get() = !mySelection.isNullOrEmpty() && !partnerSelection.isNullOrEmpty()
    val isImagePairMatched: Boolean
        get() = isFullyAnswered && mySelection == partnerSelection

    val matchingUrl: String
        get() {
            // Returns an empty string rather than null when the pair is unmatched, for example
            // when both picks are null or they differ.
            if (!isImagePairMatched) {
                return ""
            }

            // Any match other than firstImageId yields secondImageUrl.
            return if (mySelection == firstImageId) firstImageUrl else secondImageUrl
        }

    /**
     * An id that matches neither image gives an empty string.
     */
    val myUrl: String
        get() = when (mySelection) {
            firstImageId -> firstImageUrl
            secondImageId -> secondImageUrl
            else -> ""
        }

    val partnerUrl: String
        get() = when (partnerSelection) {
            firstImageId -> firstImageUrl
            secondImageId -> secondImageUrl
            else -> ""
        }
}
