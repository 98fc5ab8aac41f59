/*
 * Serializable bundle of display pieces for a discount, where price is the only required field and
 * every other one may be null.
 */
package de.bravivan.payment.contract.domain.model.discountcalculation

import de.bravivan.payment.contract.domain.model.DiscountFlagData
import de.bravivan.payment.contract.domain.model.DiscountPrice
import de.bravivan.payment.contract.domain.model.LegalDisclaimer
import de.bravivan.payment.contract.domain.model.PriceAdditionalText
import de.bravivan.payment.contract.domain.model.StrikeThroughPrice
import java.io.Serializable

/**
 * strikeThroughPrice and strikeThroughPackagePrice share one type, so mixing them up compiles
 * without error.
 */
data class DisplayText(
    val flag: DiscountFlagData?,
    val strikeThroughPrice: StrikeThroughPrice?,
    val strikeThroughPackagePrice: StrikeThroughPrice?,
    val price: DiscountPrice,
    val priceAdditionalText: PriceAdditionalText?,
    val legalDisclaimer: LegalDisclaimer?
) : Serializable
