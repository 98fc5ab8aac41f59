/*
 * Discount label with either one text or a text plus additional text.
 */
package de.bravivan.messenger.payment.model

sealed class DiscountFlag {
    data class OneLine(val text: String) : DiscountFlag()

    data class TwoLine(
        val text: String,
        val additionalText: String
    ) : DiscountFlag()
}
