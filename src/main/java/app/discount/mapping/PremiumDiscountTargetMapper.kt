/*
 * Maps a premium discount calculation detail response into the shared DiscountCalculationTarget.
 * Banner, dialog and ralnorio texts are each optional and are copied field by field when present.
 * Every discount entry is converted by the injected pricing mapper, in list order.
 */
package app.discount.mapping

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.discountcalculation.BannerText
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculationTarget
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountData
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountDisplayText
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountedProductPricingResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.PremiumDiscountCalculationDetailResponse

class PremiumDiscountTargetMapper(private val discountResponseMapper: Mapper<DiscountedProductPricingResponse, DiscountData>) :
    Mapper<PremiumDiscountCalculationDetailResponse, DiscountCalculationTarget> {

    private fun mapBannerText(response: PremiumDiscountCalculationDetailResponse) = response.bannerText?.let {
        BannerText(
            prefix = it.prefix,
            text = it.text,
            postfix = it.postfix,
            additionalText = it.additionalText
        )
    }

    /**
     * Unlike the banner text, a present dialog text always gets a non-null text and
     * additionalText. Missing values become empty strings, while prefix and postfix stay as
     * received.
     */
    private fun mapDialogText(response: PremiumDiscountCalculationDetailResponse) = response.dialogText?.let {
        DialogText(
            prefix = it.prefix,
            text = it.text ?: "",
            postfix = it.postfix,
            additionalText = it.additionalText ?: ""
        )
    }

    /**
     * The whole object is null when the response has no ralnorio text. Otherwise all five fields,
     * including discountTitle, are passed through as received.
     */
    private fun mapRalnorioText(response: PremiumDiscountCalculationDetailResponse) = response.ralnorioText?.let {
        DiscountDisplayText(
            discountTitle = it.discountTitle,
            prefix = it.prefix,
            text = it.text,
            postfix = it.postfix,
            additionalText = it.additionalText
        )
    }

    /**
     * An empty discount list gives an empty result list, not null.
     */
    private fun mapDiscounts(response: PremiumDiscountCalculationDetailResponse) =
        response.discounts.map { discountResponseMapper.map(it) }

    override fun map(from: PremiumDiscountCalculationDetailResponse) = DiscountCalculationTarget(
        bannerText = mapBannerText(from),
        dialogText = mapDialogText(from),
        discounts = mapDiscounts(from),
        ralnorioText = mapRalnorioText(from)
    )
}
