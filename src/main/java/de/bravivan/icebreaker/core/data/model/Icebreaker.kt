/*
 * Serialized icebreaker with its image pairs and a count of matched pairs.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Icebreaker(val iceBreakerId: String,
                      val myProfilePictureUrl: String?,
                      val photoReleaseCelebration: Boolean,
                      val images: List<IcebreakerImagePair>) {

    /**
     * Counts pairs where both sides chose the same non-empty image.
     */
    fun getMatchedImagePairCount(): Int {
        return images.count { it.isImagePairMatched() }
    }
}
