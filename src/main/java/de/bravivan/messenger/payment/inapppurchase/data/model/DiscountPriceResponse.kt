/*
 * Monthly price as a Long, framed by prefix and postfix display strings.
 */
package de.bravivan.messenger.payment.inapppurchase.data.model

data class DiscountPriceResponse(
    val prefix: String,
    val monthlyPrice: Long,
    val postfix: String
)
