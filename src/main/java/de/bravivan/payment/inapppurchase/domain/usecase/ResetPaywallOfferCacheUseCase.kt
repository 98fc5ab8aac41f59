/*
 * Resettable wrapper whose reset only delegates to the paywall offer repository's reset.
 */
package de.bravivan.payment.inapppurchase.domain.usecase

import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository
import reset.Resettable

class ResetPaywallOfferCacheUseCase(
    private val paywallOfferRepository: PaywallOfferRepository,
) : Resettable {
    override fun reset() = paywallOfferRepository.reset()
}
