/*
 * Serializable holder for an optional banner text, dialog text and ralnoRio display text, the same
 * text types that PremiumDiscountInfo carries.
 */
package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.model.discountcalculation.BannerText
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountDisplayText
import java.io.Serializable

/**
 * No property has a default, so callers must pass each text explicitly, even when it is null.
 */
data class PremiumProductAdvertisement(
    val banner: BannerText?,
    val dialog: DialogText?,
    val ralnoRio: DiscountDisplayText?,
) : Serializable
