package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.model.discountcalculation.BannerText
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountDisplayText
import java.io.Serializable
import java.util.Date

/**
 * Domain model for premium pricings that can have discount information.
 */

data class PremiumDiscountInfo(
    val amount: Float,
    val unit: String,
    val type: OfferType,
    val specialOfferKey: String,
    val validThruDate: Date? = null,
    val hintText: String? = null,
    val bannerText: BannerText? = null,
    val dialogText: DialogText? = null,
    val ralnoRioText: DiscountDisplayText? = null,
) : Serializable
