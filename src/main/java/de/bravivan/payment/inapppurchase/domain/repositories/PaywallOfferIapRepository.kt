/*
 * Declares a getter and a setter for one in-app paywall offer.
 */
package de.bravivan.payment.inapppurchase.domain.repositories

import de.bravivan.payment.contract.domain.model.PaywallOffer

interface PaywallOfferIapRepository {
    fun getInAppPaywallOffer(): PaywallOffer.InApp

    fun setInAppPaywallOffer(inAppPaywallOffer: PaywallOffer.InApp)
}
