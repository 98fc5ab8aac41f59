/*
 * Builds discount badges from optional flag data; a null flag or field becomes an empty string.
 */
package app.dependency.factory

import de.bravivan.payment.contract.domain.model.DiscountFlagData
import de.bravivan.paywall.inapppurchase.domain.model.DiscountFlag

class DiscountFlagFactory {

    fun createOneLineFlag(displayFlag: DiscountFlagData?): DiscountFlag.OneLine {
        return DiscountFlag.OneLine(
            text = displayFlag?.text ?: "",
        )
    }

    /**
     * A null displayFlag gives a two-line badge with both lines empty.
     */
    fun createTwoLineFlag(displayFlag: DiscountFlagData?): DiscountFlag.TwoLine {
        return DiscountFlag.TwoLine(
            text = displayFlag?.text ?: "",
            additionalText = displayFlag?.additionalText ?: "",
        )
    }
}
