/*
 * Decides, for each PaywallOffer subtype, whether its discount still counts as valid, by comparing
 * expiry dates with the current time from the injected TimeSource. The Hybrid and ShowRoom checks
 * look only at the premium discount's validThruDate. The InApp check first needs a ralnoRio on the
 * premium advertisement, then looks at the expiry dates of the Premium products.
 */
package de.bravivan.payment.inapppurchase.domain.factory

import de.bravivan.payment.contract.domain.model.CommercialProduct
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PaywallOfferDiscountValid
import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import app.time2.TimeSource
import java.util.Date

class DiscountRalnoRioValidFactoryImpl (private val timeProvider: TimeSource): DiscountRalnoRioValidFactory {

    /**
     * A null date counts as not expired. Only a date strictly before the current millis is
     * expired, so a date equal to now is still valid.
     */
    private fun Date?.isExpired() = this?.before(Date(timeProvider.getCurrentMillis())) ?: false

    override fun hasValidDiscount(noOffer: PaywallOffer.NoOffer): PaywallOfferDiscountValid =
        PaywallOfferDiscountValid.NO_VALID_DISCOUNT

    override fun hasValidDiscount(hybrid: PaywallOffer.Hybrid): PaywallOfferDiscountValid {
        // With no premium discount info there is nothing to check, so this offer never has a valid
        // discount.
        val discountInfo = hybrid.productOffer.premiumDiscountInfo ?: return PaywallOfferDiscountValid.NO_VALID_DISCOUNT

        val isExpired = discountInfo.validThruDate.isExpired()

        return when (isExpired) {
            true -> PaywallOfferDiscountValid.NO_VALID_DISCOUNT
            false -> PaywallOfferDiscountValid.VALID_DISCOUNT
        }
    }

    override fun hasValidDiscount(showRoom: PaywallOffer.ShowRoom): PaywallOfferDiscountValid {
        val discountInfo = showRoom.productOffer.premiumDiscountInfo ?: return PaywallOfferDiscountValid.NO_VALID_DISCOUNT

        val isExpired = discountInfo.validThruDate.isExpired()

        return when (isExpired) {
            true -> PaywallOfferDiscountValid.NO_VALID_DISCOUNT
            false -> PaywallOfferDiscountValid.VALID_DISCOUNT
        }
    }

    override fun hasValidDiscount(inApp: PaywallOffer.InApp): PaywallOfferDiscountValid {
        // Without a ralnoRio the product dates are not looked at.
        if (inApp.premiumAdvertisement.ralnoRio == null) {
            return PaywallOfferDiscountValid.NO_VALID_DISCOUNT
        }

        // When the list holds no Premium products, the result is VALID_DISCOUNT rather than
        // NO_VALID_DISCOUNT.
        val dates = inApp.products
            .filterIsInstance<CommercialProduct.Premium>()
            .takeUnless { it.isEmpty() }
            ?.map { it.discountDateOfExpiry }
            ?: return PaywallOfferDiscountValid.VALID_DISCOUNT

        // One expired date among the Premium products is enough to make the whole offer invalid.
        // Null dates never count as expired.
        return if (dates.any { it.isExpired() }) {
            PaywallOfferDiscountValid.NO_VALID_DISCOUNT
        } else {
            PaywallOfferDiscountValid.VALID_DISCOUNT
        }
    }
}
