/*
 * Holds banner text as prefix, text and postfix; only additionalText may be null.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.Serializable

@Serializable
data class BannerTextResponse(
    val prefix: String,
    val text: String,
    val postfix: String,
    val additionalText: String?
)
