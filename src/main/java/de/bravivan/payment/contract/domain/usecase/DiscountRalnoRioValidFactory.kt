/*
 * Contract that reports whether a paywall offer carries a valid discount. It has one overload per
 * PaywallOffer subtype, so the offer's static type at the call site picks the method.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PaywallOfferDiscountValid

interface DiscountRalnoRioValidFactory {
    fun hasValidDiscount(offer: PaywallOffer.Hybrid): PaywallOfferDiscountValid
    fun hasValidDiscount(offer: PaywallOffer.ShowRoom): PaywallOfferDiscountValid
    fun hasValidDiscount(offer: PaywallOffer.NoOffer): PaywallOfferDiscountValid
    fun hasValidDiscount(offer: PaywallOffer.InApp): PaywallOfferDiscountValid
}
