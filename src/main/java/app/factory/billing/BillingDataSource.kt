package app.factory.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import de.bravivan.payment.contract.domain.model.Product

/**
 * Turns the product details that Play returns into the app's products: one-time products become
 * [Product.Consumable], subscriptions [Product.Subscription]. Texts that Play does not know (bullet
 * points, policies, the "most popular" flag) start empty; the paywall fills them in.
 */
class BillingDataSource(
    private val billingSession: BillingSession
) {

    /**
     * Null for a product without price data (no one-time offer, no subscription offer) or of an
     * unknown type.
     */
    fun toProduct(productDetails: ProductDetails): Product? =
        when (productDetails.productType) {
            // A one-time product without a one-time offer has no price to show, so it maps to null
            // rather than to a product with an empty price.
            BillingClient.ProductType.INAPP -> productDetails.oneTimePurchaseOfferDetails?.let { offer ->
                Product.Consumable(
                    price = offer.formattedPrice,
                    priceAmountMicros = offer.priceAmountMicros,
                    priceCurrencyCode = offer.priceCurrencyCode,
                    productId = productDetails.productId,
                    availability = billingSession.getAvailability(productDetails),
                    bulletPoints = emptyList(),
                    productName = productDetails.name,
                    mostPopular = false,
                    policies = emptyList()
                )
            }
            // The price comes from the regular-price phase, not a trial or introductory one. A
            // subscription whose first offer has no phases maps to null.
            BillingClient.ProductType.SUBS -> billingSession.getBasePricingPhase(productDetails)?.let { phase ->
                Product.Subscription(
                    price = phase.formattedPrice,
                    priceAmountMicros = phase.priceAmountMicros,
                    priceCurrencyCode = phase.priceCurrencyCode,
                    productId = productDetails.productId,
                    availability = billingSession.getAvailability(productDetails),
                    bulletPoints = emptyList(),
                    productName = productDetails.name,
                    mostPopular = false,
                    policies = emptyList()
                )
            }
            else -> null
        }
}
