/*
 * Wraps the display texts for one discount entry in the calculation response.
 */
package de.bravivan.messenger.payment.inapppurchase.data.model

data class DiscountResponse(
    val displayTexts: DisplayTextResponse
)
