package app.factory.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.payment.contract.domain.model.SubscriptionPeriod

/**
 * Reads the runtime of a Play product: a subscription's billing period (e.g. "P6M") as a
 * [ProductAvailability]; one-time products and unknown periods give UNDEFINED.
 */
class BillingSession {

    /**
     * Never null. Anything that isn't a subscription with a known billing period falls back to
     * UNDEFINED.
     */
    fun getAvailability(productDetails: ProductDetails): ProductAvailability =
        when (productDetails.productType) {
            // The period is read from the same base phase that gives the subscription's price, so
            // the price and the runtime always describe the same phase.
            BillingClient.ProductType.SUBS ->
                getBasePricingPhase(productDetails)?.billingPeriod
                    ?.let { SubscriptionPeriod.getPeriod(it) }
                    ?: ProductAvailability.UNDEFINED
            else -> ProductAvailability.UNDEFINED
        }

    /**
     * The phase with the regular price of a subscription: the last phase of its first offer
     * (earlier phases are trials or introductory prices).
     */
    fun getBasePricingPhase(productDetails: ProductDetails): ProductDetails.PricingPhase? =
        productDetails.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.lastOrNull()
}
