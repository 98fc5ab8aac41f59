package de.bravivan.payment.contract.domain.model.discountcalculation

/**
 * Either text may be null, discounts may be empty, and ralnorioText defaults to null.
 */
data class DiscountCalculationTarget(
    val bannerText: BannerText?,
    val dialogText: DialogText?,
    val discounts: List<DiscountData>,
    val ralnorioText: DiscountDisplayText? = null
)
