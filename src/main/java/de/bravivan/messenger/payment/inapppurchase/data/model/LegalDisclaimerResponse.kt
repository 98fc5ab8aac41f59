/*
 * Splits a disclaimer into prefix and postfix text around an optional discount value.
 */
package de.bravivan.messenger.payment.inapppurchase.data.model

data class LegalDisclaimerResponse(
    val prefix: String,
    val discount: Double?,
    val postfix: String,
)
