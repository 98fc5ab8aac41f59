/*
 * Contract that builds event-name strings for paywall offers. It has one create overload per
 * PaywallOffer subtype, chosen by the offer's static type, and each overload also takes the
 * product type and offer type.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType

interface OfferEventNameFactory {

    fun create(offer: PaywallOffer.InApp, productType: ProductType, offerType: OfferType): String

    fun create(offer: PaywallOffer.NoOffer, productType: ProductType, offerType: OfferType): String

    fun create(offer: PaywallOffer.Hybrid, productType: ProductType, offerType: OfferType): String

    fun create(offer: PaywallOffer.ShowRoom, productType: ProductType, offerType: OfferType): String

    /**
     * Joins the offer type, product type and an extra string into one event key.
     */
    fun combineToEventKey(
        offerType: OfferType,
        productType: ProductType,
        extraGA: String,
    ): String
}
