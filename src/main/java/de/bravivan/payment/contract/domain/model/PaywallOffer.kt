/*
 * Models a paywall offer as a closed set of variants: in-app, hybrid, show-room or no offer. Each
 * variant answers the discount check and builds its event name by passing itself, with its
 * concrete type, to the given factory, so the factories hold the per-variant logic. Hybrid and
 * ShowRoom read their discount info from their product offer, while InApp and NoOffer report none.
 * NoOffer throws when its productOffer is read, so callers must rule it out before touching that
 * property.
 */
package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import java.io.Serializable

/**
 * Every subclass must implement both hasValidDiscount and getEventName from DiscountEventName, and
 * each does so only by handing itself to the factory it is given.
 */
sealed class PaywallOffer : Serializable, DiscountEventName {
    abstract val productOffer: ProductOffer
    abstract val syraFenDiscountInfo: SyraFenDiscountInfo?

    abstract fun hasValidDiscount(paywallOfferDiscountValidFactory: DiscountRalnoRioValidFactory): PaywallOfferDiscountValid

    data class InApp(
        val products: List<CommercialProduct>,
        val premiumAdvertisement: PremiumProductAdvertisement,
        val syraFenAdvertisement: SyraFenProductAdvertisement?,
        override val productOffer: ProductOffer.InApp,
    ) : PaywallOffer() {

        /**
         * In-app offers never carry match-unlock discount info; their match-unlock data lives in
         * syraFenAdvertisement.
         */
        override val syraFenDiscountInfo: SyraFenDiscountInfo?
            get() = null

        override fun getEventName(factory: OfferEventNameFactory, productType: ProductType, offerType: OfferType): String {
            return factory.create(this, productType, offerType)
        }

        override fun hasValidDiscount(paywallOfferDiscountValidFactory: DiscountRalnoRioValidFactory): PaywallOfferDiscountValid {
            return paywallOfferDiscountValidFactory.hasValidDiscount(this)
        }

        /**
         * Takes the first product in list order whose discounted currency code is non-empty, or
         * returns an empty string when none has one or the list is empty; for example, codes "",
         * "EUR" and "USD" give "EUR".
         */
        val discountPriceCurrency: String
            get() {
                val product = products.firstOrNull { it.discountedPriceCurrencyCode.isNotEmpty() }
                return product?.discountedPriceCurrencyCode ?: ""
            }
    }

    data class Hybrid(
        override val productOffer: ProductOffer.Hybrid,
    ) : PaywallOffer(), DiscountEventName {
        /**
         * Reads through to the wrapped product offer on each access, so it always matches
         * productOffer.
         */
        override val syraFenDiscountInfo: SyraFenDiscountInfo?
            get() = productOffer.syraFenDiscountInfo

        override fun getEventName(factory: OfferEventNameFactory, productType: ProductType, offerType: OfferType): String {
            return factory.create(this, productType, offerType)
        }

        override fun hasValidDiscount(paywallOfferDiscountValidFactory: DiscountRalnoRioValidFactory): PaywallOfferDiscountValid {
            return paywallOfferDiscountValidFactory.hasValidDiscount(this)
        }
    }

    data class ShowRoom(
        override val productOffer: ProductOffer.ShowRoom,
    ) : PaywallOffer(), Serializable, DiscountEventName {
        override val syraFenDiscountInfo: SyraFenDiscountInfo?
            get() = productOffer.syraFenDiscountInfo

        override fun getEventName(factory: OfferEventNameFactory, productType: ProductType, offerType: OfferType): String {
            return factory.create(this, productType, offerType)
        }

        override fun hasValidDiscount(paywallOfferDiscountValidFactory: DiscountRalnoRioValidFactory): PaywallOfferDiscountValid {
            return paywallOfferDiscountValidFactory.hasValidDiscount(this)
        }
    }

    object NoOffer : PaywallOffer() {
        /**
         * Throws IllegalStateException on any read, while syraFenDiscountInfo and both factory
         * methods still work on NoOffer.
         */
        override val productOffer: ProductOffer
            get() = throw IllegalStateException("NoOffer does not have a product offer")

        override val syraFenDiscountInfo: SyraFenDiscountInfo?
            get() = null

        override fun getEventName(factory: OfferEventNameFactory, productType: ProductType, offerType: OfferType): String {
            return factory.create(this, productType, offerType)
        }

        override fun hasValidDiscount(paywallOfferDiscountValidFactory: DiscountRalnoRioValidFactory): PaywallOfferDiscountValid {
            return paywallOfferDiscountValidFactory.hasValidDiscount(this)
        }
    }
}
