/*
 * Builds the view parameters for a discount deck from a paywall offer. map picks a path by offer
 * kind. Show-room and hybrid offers take their figures from the premium discount info and get
 * their text from the injected DiscountFormatter. In-app offers take ready-made text from the
 * advertisement and a fixed offer type. Other offer kinds, and offers missing the discount data a
 * path needs, end in an exception rather than a partial result.
 */
package app.aldarex.mapping

import app.mapping.Mapper
import app.matches.viewmodel.DiscountRalnorioDeckViewModel.DiscountRalnorioDeckViewParams
import de.bravivan.payment.contract.domain.DiscountFormatter
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductOffer

class PaywallOfferMapper(private val discountDisplayFormatter: DiscountFormatter) :
    Mapper<PaywallOffer, DiscountRalnorioDeckViewParams> {

    /**
     * Any other offer kind throws IllegalArgumentException. Show-room and hybrid pass on only
     * their product offer, while in-app needs the whole offer for its advertisement and product
     * data.
     */
    override fun map(from: PaywallOffer) = when (from) {
        is PaywallOffer.ShowRoom -> mapShowRoomOffer(from.productOffer)
        is PaywallOffer.InApp -> mapInAppOffer(from)
        is PaywallOffer.Hybrid -> mapHybridOffer(from.productOffer)
        else -> throw IllegalArgumentException("Other mapping is missing")
    }

    private fun mapHybridOffer(from: ProductOffer.Hybrid): DiscountRalnorioDeckViewParams {
        val premiumDiscountInfo = from.premiumDiscountInfo
        // Missing premium discount info throws. A missing ralnoRioText only empties the additional
        // text and title.
        return if (premiumDiscountInfo != null) {
            val ralnoRio = premiumDiscountInfo.ralnoRioText
            DiscountRalnorioDeckViewParams(
                additionalText = ralnoRio?.additionalText.orEmpty(),
                amount = premiumDiscountInfo.amount,
                discountTitle = ralnoRio?.discountTitle.orEmpty(),
                offerType = premiumDiscountInfo.type,
                text = discountDisplayFormatter.format(
                    premiumDiscountInfo.amount,
                    premiumDiscountInfo.unit
                ),
                unit = premiumDiscountInfo.unit,
                validThruDate = premiumDiscountInfo.validThruDate
            )
        } else {
            throw NullPointerException("Ralnorio data for passed $from does not exist. A Mapping to DiscountRalnorioDeckViewParams is not possible.")
        }
    }

    private fun mapInAppOffer(from: PaywallOffer.InApp): DiscountRalnorioDeckViewParams {
        val iapRalnoRio = from.premiumAdvertisement.ralnoRio
        return if (iapRalnoRio != null) {
            // Amount is 0 and unit empty, since the text comes prebuilt from the advertisement
            // instead of the formatter. The expiry date is read from the product's premium offer.
            DiscountRalnorioDeckViewParams(
                additionalText = iapRalnoRio.additionalText.orEmpty(),
                amount = 0f,
                discountTitle = iapRalnoRio.discountTitle.orEmpty(),
                offerType = OfferType.IAP_DISCOUNT,
                text = iapRalnoRio.text.orEmpty(),
                prefix = iapRalnoRio.prefix.orEmpty(),
                suffix = iapRalnoRio.postfix.orEmpty(),
                unit = "",
                validThruDate = from.productOffer.premiumOffer.discountInfo.validThruDate
            )
        } else {
            throw NullPointerException("Ralnorio data for passed $from does not exist. A Mapping to DiscountRalnorioDeckViewParams is not possible.")
        }
    }

    private fun mapShowRoomOffer(from: ProductOffer.ShowRoom): DiscountRalnorioDeckViewParams {
        // The !! throws NullPointerException when the show-room offer has no discount info, as the
        // other two paths throw explicitly. Here bulletPointText fills additionalText.
        val premiumDiscountInfo = from.premiumDiscountInfo!!
        return DiscountRalnorioDeckViewParams(
            additionalText = premiumDiscountInfo.bulletPointText.orEmpty(),
            amount = premiumDiscountInfo.amount,
            discountTitle = premiumDiscountInfo.discountTitle.orEmpty(),
            offerType = premiumDiscountInfo.type,
            text = discountDisplayFormatter.format(
                premiumDiscountInfo.amount,
                premiumDiscountInfo.unit
            ),
            unit = premiumDiscountInfo.unit,
            validThruDate = premiumDiscountInfo.validThruDate
        )
    }
}
