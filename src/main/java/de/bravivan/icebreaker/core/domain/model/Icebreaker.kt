/*
 * Holds one icebreaker and its image pairs; matchedImagePairCount recounts matched pairs on every
 * access.
 */
package de.bravivan.icebreaker.core.domain.model

data class Icebreaker(
    val iceBreakerId: String,
    val myProfilePictureUrl: String?,
    val photoReleaseCelebration: Boolean,
    val images: List<IcebreakerImagePair>
) {
    val matchedImagePairCount: Int
        get() = images.count { it.isImagePairMatched }
}
