/*
 * Holds dialog text whose prefix and postfix are required, while the other fields default to null
 * when absent.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.Serializable

@Serializable
data class DialogTextResponse(
    val prefix: String,
    val text: String? = null,
    val postfix: String,
    val additionalText: String? = null,
    val formattedAmount: String? = null
)
