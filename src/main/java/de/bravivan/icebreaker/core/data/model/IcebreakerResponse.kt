/*
 * Holds one icebreaker as decoded by kotlinx.serialization: an id, a flag, a profile picture URL
 * that may be null, and a list of IcebreakerImagePairEntity items.
 */
package de.bravivan.icebreaker.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IcebreakerResponse(
    val iceBreakerId: String,
    val myProfilePictureUrl: String?,
    val photoReleaseCelebration: Boolean,
    val images: List<IcebreakerImagePairEntity>
)
