/*
 * Pairs a float discount amount with a free-text unit string.
 */
package de.bravivan.ui.counter.view.model

data class DiscountAmountWithUnit(
    val amount: Float,
    val unit: String
)
