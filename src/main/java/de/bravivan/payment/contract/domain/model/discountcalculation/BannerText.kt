/*
 * Serializable holder of banner text parts; only additionalText may be null.
 */
package de.bravivan.payment.contract.domain.model.discountcalculation

import java.io.Serializable

data class BannerText(
    val prefix: String,
    val text: String,
    val postfix: String,
    val additionalText: String?
) : Serializable
