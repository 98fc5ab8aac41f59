/*
 * Carries discount calculation results for two product groups: premium details are always
 * required, while match-unlock details may be null.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx serialization, premium is read from and written to the JSON key "subscriptions".
 */
@JsonClass(generateAdapter = true)
@Serializable
data class DiscountCalculationResponse(
    @SerialName("subscriptions") val premium: PremiumDiscountCalculationDetailResponse,
    val matchUnlocks: SyraFenDiscountCalculationDetailResponse?,
)
