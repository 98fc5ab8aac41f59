/*
 * Holds dialog text as prefix, text and postfix, plus required additional text.
 */
package de.bravivan.messenger.payment.inapppurchase.data.model

data class DialogTextResponse(
    val prefix: String,
    val text: String,
    val postfix: String,
    val additionalText: String
)
