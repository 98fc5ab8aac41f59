/*
 * Refill info payload: refilledAt is parsed by DateSerializer and may be null, while offerInfo is
 * required.
 */
package de.bravivan.usercredits.data.api.model

import serialization.DateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class ConsumableRefillInfoResponse(
    @Serializable(with = DateSerializer::class) val refilledAt: Date?,
    val offerInfo: OfferInfoResponse
)
