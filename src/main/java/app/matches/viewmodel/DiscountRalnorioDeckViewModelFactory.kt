/*
 * Builds a deck view model for one given paywall offer.
 */
package app.matches.viewmodel

import de.bravivan.payment.contract.domain.model.PaywallOffer

interface DiscountRalnorioDeckViewModelFactory {
    fun create(paywallOffer: PaywallOffer): DiscountRalnorioDeckViewModelImpl
}
