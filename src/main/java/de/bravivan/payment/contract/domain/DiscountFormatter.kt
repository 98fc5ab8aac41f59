/*
 * Contract for turning a discount percentage and currency code into display text.
 */
package de.bravivan.payment.contract.domain

interface DiscountFormatter {

    fun format(discountPercent: Float, currencyCode: String): String
}
