/*
 * Holds optional text parts for showing a discount; every field defaults to null when its key is
 * absent.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.Serializable

@Serializable
data class DiscountDisplayTextResponse(
    val discountTitle: String? = null,
    val prefix: String? = null,
    val text: String? = null,
    val postfix: String? = null,
    val additionalText: String? = null,
)
