/*
 * Declares suspending retrieval of a paywall offer result, plus saving an offer and resetting
 * stored state.
 */
package de.bravivan.payment.inapppurchase.domain.repositories

import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.inapppurchase.domain.model.PaywallOfferResult

interface PaywallOfferRepository {
    suspend fun getPaywallOffer(): PaywallOfferResult
    fun savePaywallOffer(paywall: PaywallOffer)
    fun reset()
}
