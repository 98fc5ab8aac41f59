/*
 * Serializable dialog text parts, all non-null, with bestUnitPrice defaulting to zero when
 * omitted.
 */
package de.bravivan.payment.contract.domain.model.discountcalculation

import java.io.Serializable

data class DialogText(
    val prefix: String,
    val text: String,
    val postfix: String,
    val additionalText: String,
    val bestUnitPrice: Long = 0
) : Serializable
