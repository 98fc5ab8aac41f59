/*
 * Discount-calculation request with a required premium target and an optional matchUnlocks target.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class DiscountCalculationRequest(@SerialName("subscriptions") val premium: DiscountCalculationTargetRequest, val matchUnlocks: DiscountCalculationTargetRequest?)
