/*
 * Converts a supported paywall offer into the discount amount and valid-through date that the
 * celebration screen displays.
 */
package celebration.paywall

import app.util.coalesce
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.testfinishpaywall.view.model.CelebrationUiState

class PaywallOfferToUiStateMapper {
    // Keeps only the digits of the banner text and reads them as a number
    private fun parseDiscountAmount(discount: String?): Int? {
        // Every digit is kept, even digits from separate numbers: "Save 30%" yields 30, "2 for 1"
        // yields 21, and text with no digits gives null.
        val amount = discount?.let { "[^0-9]".toRegex().replace(it, "") }
        return amount?.toIntOrNull()
    }

    /**
     * Only Hybrid, ShowRoom and InApp are mapped; any other offer throws IllegalStateException via
     * error.
     */
    fun map(paywallOffer: PaywallOffer): CelebrationUiState.DisplayDiscount {
        return when (paywallOffer) {
            is PaywallOffer.Hybrid -> mapHybrid(paywallOffer)
            is PaywallOffer.ShowRoom -> mapShowRoom(paywallOffer)
            is PaywallOffer.InApp -> mapInApp(paywallOffer)
            else -> error("Unsupported PaywallOffer type: ${paywallOffer::class.java.simpleName}")
        }
    }

    /**
     * The Float amount, with 0F passed to coalesce as the fallback, is truncated by toInt, so 12.9
     * becomes 12.
     */
    private fun mapHybrid(hybrid: PaywallOffer.Hybrid) =
        CelebrationUiState.DisplayDiscount(amount = coalesce(hybrid.productOffer.premiumDiscountInfo?.amount, 0F).toInt(),
            validThruDate = hybrid.productOffer.premiumDiscountInfo?.validThruDate)

    private fun mapShowRoom(showRoom: PaywallOffer.ShowRoom) =
        CelebrationUiState.DisplayDiscount(amount = coalesce(
            showRoom.productOffer.premiumDiscountInfo?.amount,
            0F
        ).toInt(), validThruDate = showRoom.productOffer.premiumDiscountInfo?.validThruDate)

    /**
     * Unlike the other two, the amount here is read from the banner text, while the date comes
     * from the premium offer's discount info.
     */
    private fun mapInApp(inApp: PaywallOffer.InApp) =
        CelebrationUiState.DisplayDiscount(amount = coalesce(parseDiscountAmount(inApp.premiumAdvertisement.banner?.text), 0),
            validThruDate = inApp.productOffer.premiumOffer.discountInfo.validThruDate)
}
