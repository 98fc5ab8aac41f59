package de.bravivan.payment.inapppurchase.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The premium property is serialized under the JSON key "subscriptions"; matchUnlocks is nullable
 * and may be null.
 */
@Serializable
data class DiscountCalculationRequest(@SerialName("subscriptions") val premium: DiscountCalculationTargetRequest, val matchUnlocks: DiscountCalculationTargetRequest?)
