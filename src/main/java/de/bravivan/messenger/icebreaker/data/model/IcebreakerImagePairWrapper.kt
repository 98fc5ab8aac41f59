/*
 * Moshi model that nests one image pair under a single JSON key.
 */
package de.bravivan.messenger.icebreaker.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IcebreakerImagePairWrapper (val iceBreakerImagePair: IcebreakerImagePair)
