/*
 * Discount label content, either one text line or a main text plus additional text.
 */
package de.bravivan.paywall.inapppurchase.domain.model

sealed class DiscountFlag {
    data class OneLine(val text: String) : DiscountFlag()
    data class TwoLine(val text:String, val additionalText: String) : DiscountFlag()
}
