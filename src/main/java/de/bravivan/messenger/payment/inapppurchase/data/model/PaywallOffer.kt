/*
 * Models a paywall offer as a sealed hierarchy: Iap offers, split by whether a discount applies,
 * and Hybrid offers, each carrying its ProductOffer.
 */
package de.bravivan.messenger.payment.inapppurchase.data.model

import de.bravivan.messenger.payment.inapppurchase.repository.model.DiscountedProductPairSet
import de.bravivan.messenger.payment.inapppurchase.repository.model.ProductSet
import de.bravivan.messenger.payment.productoffer.data.model.ProductOffer

sealed class PaywallOffer {
    abstract val productOffer: ProductOffer
    sealed class Iap : PaywallOffer() {
        /**
         * Narrows productOffer so every Iap subtype exposes a ProductOffer.Iap plus a discount
         * calculation.
         */
        abstract override val productOffer: ProductOffer.Iap
        abstract val discountCalculation: DiscountCalculationResponse

        /**
         * Pairs a discounted product offer with its discounted product pairs.
         */
        data class Discount(
            override val productOffer: ProductOffer.Iap.Discounted,
            override val discountCalculation: DiscountCalculationResponse,
            val discountedProducts: DiscountedProductPairSet,
        ) : Iap()

        /**
         * Carries a plain ProductSet instead of discounted pairs.
         */
        data class NoDiscount(
            override val productOffer: ProductOffer.Iap.NoDiscount,
            override val discountCalculation: DiscountCalculationResponse,
            val products: ProductSet,
        ) : Iap()
    }

    /**
     * Holds only a product offer, with no discount calculation or product set.
     */
    data class Hybrid(
        override val productOffer: ProductOffer.Hybrid,
    ) : PaywallOffer()
}
