/*
 * Builds event-key strings for paywall offers. The user's chiffre, the offer type name, a discount
 * key and the product type name are joined with underscores. Each offer subtype has its own create
 * overload, which picks the key for the requested product type. The key is a special offer key for
 * Hybrid and ShowRoom, and a discount signature for InApp. When no key is found, create returns an
 * empty string.
 */
package de.bravivan.payment.inapppurchase.domain.factory

import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory

class OfferEventNameFactoryImpl(
    private val getChiffre: GetUserChiffreUseCase
) : OfferEventNameFactory {

    private val EVENT_NAME_DELIMITER = "_"

    /**
     * getChiffre is invoked on every call, so the current chiffre is read each time. With chiffre
     * "u1", signature "s" and ProductType.PREMIUM, the result is "u1_<offer type name>_s_PREMIUM".
     */
    override fun combineToEventKey(offerType: OfferType, productType: ProductType, signature: String): String {
        return "${getChiffre()}$EVENT_NAME_DELIMITER${offerType.name}$EVENT_NAME_DELIMITER$signature$EVENT_NAME_DELIMITER${productType.name}"
    }

    /**
     * NoOffer always yields an empty key, whatever the product type.
     */
    override fun create(offer: PaywallOffer.NoOffer, productType: ProductType, offerType: OfferType) = ""

    override fun create(offer: PaywallOffer.Hybrid, productType: ProductType, offerType: OfferType): String {
        val specialOfferKey = when (productType) {
            ProductType.MATCH_UNLOCK -> {
                offer.productOffer.syraFenDiscountInfo?.specialOfferKey
            }

            ProductType.PREMIUM -> {
                offer.productOffer.premiumDiscountInfo?.specialOfferKey
            }

            // An empty string is not null, so NONE still reaches combineToEventKey and gives a key
            // with an empty signature part, for example "u1_<offer type name>__NONE".
            ProductType.NONE -> ""
        }

        // A missing discount info, or a null key, falls back to an empty string instead of a
        // partial key.
        return specialOfferKey?.let { combineToEventKey(offerType, productType, it) } ?: ""
    }

    override fun create(offer: PaywallOffer.ShowRoom, productType: ProductType, offerType: OfferType): String {
        val specialOfferKey = when (productType) {
            ProductType.MATCH_UNLOCK -> {
                offer.productOffer.syraFenDiscountInfo?.specialOfferKey
            }

            ProductType.PREMIUM -> {
                offer.productOffer.premiumDiscountInfo?.specialofferKey
            }

            ProductType.NONE -> ""
        }

        return specialOfferKey?.let { combineToEventKey(offerType, productType, it) } ?: ""
    }

    override fun create(offer: PaywallOffer.InApp, productType: ProductType, offerType: OfferType): String {
        val specialOfferKey = when (productType) {
            ProductType.MATCH_UNLOCK -> {
                // The signature is used only when the discount type is something other than NONE.
                // Otherwise takeIf gives null and the result is an empty string.
                offer.productOffer.syraFenOffer?.discountInfo
                    ?.takeIf { it.type != DiscountType.NONE }
                    ?.signature
            }

            ProductType.PREMIUM -> {
                // Unlike syraFenOffer, premiumOffer and its discountInfo are read without null
                // checks.
                offer.productOffer.premiumOffer.discountInfo
                    .takeIf { it.type != DiscountType.NONE }
                    ?.signature
            }

            ProductType.NONE -> ""
        }

        return specialOfferKey?.let { combineToEventKey(offerType, productType, it) } ?: ""
    }
}
