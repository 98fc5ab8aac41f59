/*
 * Flag text for a discount, with optional additional text.
 */
package de.bravivan.messenger.payment.inapppurchase.data.model

data class DiscountFlagResponse(
    val text: String,
    val additionalText: String?
)
