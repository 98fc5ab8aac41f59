/*
 * Converts one discounted product pricing response into domain DiscountData, which wraps a single
 * DisplayText. mapDisplayText gathers the parts. The price is required and always mapped. Flag,
 * strike-through prices, additional price text and legal disclaimer are optional and become null
 * when absent. One strike-through helper serves both the unit and the package strike-through
 * fields.
 */
package app.discount.mapping

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.DiscountFlagData
import de.bravivan.payment.contract.domain.model.DiscountPrice
import de.bravivan.payment.contract.domain.model.LegalDisclaimer
import de.bravivan.payment.contract.domain.model.PriceAdditionalText
import de.bravivan.payment.contract.domain.model.StrikeThroughPrice
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountData
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountFlagResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountPriceResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountedProductPricingResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.LegalDisclaimerResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.PriceAdditionalTextResponse
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.StrikeThroughPriceResponse

class DiscountDataMapper : Mapper<DiscountedProductPricingResponse, DiscountData> {

    private fun mapFlag(response: DiscountFlagResponse?) = response?.let {
        DiscountFlagData(text = it.text, additionalText = it.additionalText)
    }

    /**
     * Unlike the other helpers, this one takes a non-null part, so a price is always produced. The
     * response's unitPrice lands in the domain field monthlyPrice.
     */
    private fun mapPrice(response: DiscountPriceResponse) =
        DiscountPrice(prefix = response.prefix, monthlyPrice = response.unitPrice, postfix = response.postfix)

    /**
     * Each optional part is mapped on its own, so a missing flag leaves the strike-through,
     * additional text and disclaimer fields unaffected.
     */
    private fun mapDisplayText(response: DiscountedProductPricingResponse) = DisplayText(
        flag = mapFlag(response.flag),
        strikeThroughPrice = mapStrikeThroughPrice(response.strikeThroughPrice),
        price = mapPrice(response.price),
        priceAdditionalText = mapPriceAdditionalText(response.priceAdditionalText),
        legalDisclaimer = mapLegalDisclaimer(response.legalDisclaimer),
        strikeThroughPackagePrice = mapStrikeThroughPrice(response.strikeThroughPackagePrice)
    )

    private fun mapLegalDisclaimer(response: LegalDisclaimerResponse?) = response?.let {
        LegalDisclaimer(prefix = it.prefix, discount = it.discount, postfix = it.postfix)
    }

    /**
     * Same renaming as mapPrice: unitPrice becomes monthlyPrice here, while the strike-through
     * prices keep the name unitPrice.
     */
    private fun mapPriceAdditionalText(response: PriceAdditionalTextResponse?) = response?.let {
        PriceAdditionalText(prefix = it.prefix, monthlyPrice = it.unitPrice, postfix = it.postfix)
    }

    private fun mapStrikeThroughPrice(response: StrikeThroughPriceResponse?) = response?.let {
        StrikeThroughPrice(prefix = it.prefix, unitPrice = it.unitPrice, postfix = it.postfix)
    }

    /**
     * Only the display text is carried over, and no other part of the response reaches
     * DiscountData.
     */
    override fun map(from: DiscountedProductPricingResponse) = DiscountData(mapDisplayText(from))
}
