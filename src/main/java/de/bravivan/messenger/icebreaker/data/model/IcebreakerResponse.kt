/*
 * Wraps a single Icebreaker under the JSON key "icebreaker".
 */
package de.bravivan.messenger.icebreaker.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IcebreakerResponse(
    val icebreaker: Icebreaker
)
