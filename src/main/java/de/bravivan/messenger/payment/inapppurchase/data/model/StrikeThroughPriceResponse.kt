/*
 * Wraps a required monthly price between prefix and postfix text.
 */
package de.bravivan.messenger.payment.inapppurchase.data.model

data class StrikeThroughPriceResponse(
    val prefix: String,
    val monthlyPrice: Long,
    val postfix: String,
)
