/*
 * Describes a discount's texts as one of two variants sharing four strings, and a when over the
 * sealed interface must cover both.
 */
package de.bravivan.ixdelin.discount.model

import java.util.Date

sealed interface DiscountParams {
    val prefix: String
    val subLabel: String
    val suffix: String
    val text: String

    data class WithoutCountdown(
        override val prefix: String,
        override val subLabel: String,
        override val suffix: String,
        override val text: String,
    ) : DiscountParams

    /**
     * Only this variant carries a countdown title and the Date it runs until.
     */
    data class WithCountdown(
        override val prefix: String,
        override val subLabel: String,
        override val suffix: String,
        override val text: String,
        val countdownTitle: String,
        val validUntil: Date,
    ) : DiscountParams
}
