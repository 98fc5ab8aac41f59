/*
 * Nests an IcebreakerResponse under the field name icebreaker, so the serialized form wraps it in
 * one outer object.
 */
package de.bravivan.icebreaker.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IcebreakerResponseWrapper(
    val icebreaker: IcebreakerResponse
)
