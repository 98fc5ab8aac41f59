/*
 * Implements the contract's paywall offer cache reset by delegating straight to the paywall offer
 * repository's reset.
 */
package de.bravivan.payment.inapppurchase.domain.usecase

import de.bravivan.payment.contract.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCase
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository

class ResetPaywallOfferCacheUseCaseImpl(
    private val paywallOfferRepository: PaywallOfferRepository
) : ResetPaywallOfferCacheUseCase {

    override fun reset() {
        paywallOfferRepository.reset()
    }
}
