/*
 * Surrounds an optional monthly price with prefix and postfix text.
 */
package de.bravivan.messenger.payment.inapppurchase.data.model

data class PriceAdditionalTextResponse(
    val prefix: String,
    val monthlyPrice: Long?,
    val postfix: String,
)
