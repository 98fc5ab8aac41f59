/*
 * Maps a match unlock detail response into the shared DiscountCalculationTarget. A dialog text is
 * built only from a complete set of price, prefix and postfix, and each discount entry is
 * converted through the injected pricing mapper.
 */
package app.discount.mapping

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculationTarget
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountData
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountedProductPricingResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.SyraFenDiscountCalculationDetailResponse

/**
 * Maps the match unlock detail response; it has no banner or ralnorio text, so those are always
 * null.
 */
class SyraFenDiscountTargetMapper(private val discountResponseMapper: Mapper<DiscountedProductPricingResponse, DiscountData>) :
    Mapper<SyraFenDiscountCalculationDetailResponse, DiscountCalculationTarget> {

    private fun mapDialogText(response: SyraFenDiscountCalculationDetailResponse): DialogText? {
        // If any one of price, postfix or prefix is missing, the whole dialog text is dropped.
        // After these early returns, the later reads use the values as non-null.
        response.dialogText?.price ?: return null
        response.dialogText.postfix ?: return null
        response.dialogText.prefix ?: return null
        // The price is converted with toLong into bestUnitPrice, and text and additionalText are
        // always empty strings here.
        val price = response.dialogText.price.toLong()
        return DialogText(
            prefix = response.dialogText.prefix,
            text = "",
            postfix = response.dialogText.postfix,
            additionalText = "",
            bestUnitPrice = price,
        )
    }

    private fun mapDiscounts(response: SyraFenDiscountCalculationDetailResponse) =
        response.discounts.map { discountResponseMapper.map(it) }

    override fun map(from: SyraFenDiscountCalculationDetailResponse) = DiscountCalculationTarget(
        bannerText = null,
        dialogText = mapDialogText(from),
        discounts = mapDiscounts(from),
        ralnorioText = null
    )
}
