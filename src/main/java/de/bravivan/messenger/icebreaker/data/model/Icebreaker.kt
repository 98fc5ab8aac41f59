/*
 * Moshi-serializable icebreaker that holds its image pairs and counts the matched ones.
 */
package de.bravivan.messenger.icebreaker.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Icebreaker(
    val iceBreakerId: String,
    val myProfilePictureUrl: String?,
    val photoReleaseCelebration: Boolean,
    val images: List<IcebreakerImagePair>
) {
    /**
     * Returns 0 for an empty list and otherwise counts the pairs where both sides picked the same
     * image.
     */
    fun getMatchedImagePairCount(): Int {
        return images.count { it.isImagePairMatched() }
    }
}
