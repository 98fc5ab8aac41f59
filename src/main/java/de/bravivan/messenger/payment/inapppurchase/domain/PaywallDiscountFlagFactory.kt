/*
 * Maps an optional server discount flag into a one-line or two-line display flag. A null response
 * or missing text gives empty strings, so a flag object is always returned.
 */
package de.bravivan.messenger.payment.inapppurchase.domain

import de.bravivan.messenger.payment.inapppurchase.data.model.DiscountFlagResponse
import de.bravivan.messenger.payment.model.DiscountFlag

internal class PaywallDiscountFlagFactory {

    fun createOneLineFlag(discountFlagResponse: DiscountFlagResponse?) =  DiscountFlag.OneLine(
            text = discountFlagResponse?.text.orEmpty()
    )

    fun createTwoLineFlag(discountFlagResponse: DiscountFlagResponse?) =  DiscountFlag.TwoLine(
            text = discountFlagResponse?.text.orEmpty(),
            additionalText = discountFlagResponse?.additionalText.orEmpty()
        )

}
