/*
 * Kotlinx-serializable value pairing a display name and picture URL string with an unlocked flag.
 */
package de.bravivan.soldafen.partner.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchingResultPartnerResponse(
    val displayName: String,
    val pictureUrl: String,
    val unlocked: Boolean
)
