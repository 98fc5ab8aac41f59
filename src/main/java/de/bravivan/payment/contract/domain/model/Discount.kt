/*
 * Pairs a discounted product with its display texts and discount info. The validity end date is
 * read from that info.
 */
package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import java.io.Serializable
import java.util.Date

data class Discount(
    val discountedProduct: Product,
    val discountTextualElements: DisplayText,
    val info: IapDiscountInfo,
) : Serializable {

    val validThru: Date?
        get() = info.validThruDate
}
