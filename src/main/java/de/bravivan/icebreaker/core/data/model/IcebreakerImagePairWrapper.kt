/*
 * Holds a single IcebreakerImagePair under the key iceBreakerImagePair.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IcebreakerImagePairWrapper(
    val iceBreakerImagePair: IcebreakerImagePair
)
