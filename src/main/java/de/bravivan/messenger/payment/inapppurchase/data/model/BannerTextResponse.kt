/*
 * Holds banner text in three parts, plus optional additional text.
 */
package de.bravivan.messenger.payment.inapppurchase.data.model

data class BannerTextResponse(
    val prefix: String,
    val text: String,
    val postfix: String,
    val additionalText: String?
)
