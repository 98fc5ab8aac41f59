/*
 * Offer part of the refill info, carrying the offer type as a raw string.
 */
package de.bravivan.usercredits.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferInfoResponse(
    val refillOfferType: String
)
