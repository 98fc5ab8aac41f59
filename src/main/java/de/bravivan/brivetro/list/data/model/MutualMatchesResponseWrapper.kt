/*
 * Serializable wrapper; when mutualMatches is absent from the input, it decodes as an empty list.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MutualMatchesResponseWrapper(
    val mutualMatches: List<MutualMatchResponse> = listOf(),
)
