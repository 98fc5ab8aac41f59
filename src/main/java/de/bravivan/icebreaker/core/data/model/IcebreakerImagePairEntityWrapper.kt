/*
 * Serializable envelope that nests one image pair under the iceBreakerImagePair key when encoded.
 */
package de.bravivan.icebreaker.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IcebreakerImagePairEntityWrapper(
    val iceBreakerImagePair: IcebreakerImagePairEntity,
)
