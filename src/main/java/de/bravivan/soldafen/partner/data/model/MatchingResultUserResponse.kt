/*
 * Serializable user name and picture URL; decoding fails if either key is absent.
 */
package de.bravivan.soldafen.partner.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchingResultUserResponse(
    val displayName: String,
    val pictureUrl: String
)
