/*
 * Serializable text set whose five fields all default to null, so DiscountDisplayText() builds an
 * empty one.
 */
package de.bravivan.payment.contract.domain.model.discountcalculation

import java.io.Serializable

data class DiscountDisplayText(
    val discountTitle: String? = null,
    val prefix: String? = null,
    val text: String? = null,
    val postfix: String? = null,
    val additionalText: String? = null
) : Serializable
