/*
 * Builds a default ShowRoom paywall offer that holds only the given banner text, empty unless one
 * is passed, with both other fields null.
 */
package de.bravivan.payment.inapppurchase.domain.factory

import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductOffer

class PaywallOfferFallbackFactory {

    fun create(bannerText: String = ""): PaywallOffer {
        return PaywallOffer.ShowRoom(ProductOffer.ShowRoom(bannerText, null, null))
    }
}
