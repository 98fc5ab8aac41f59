/*
 * Contract for clearing the paywall offer cache through Resettable's reset.
 */
package de.bravivan.payment.contract.inapppurchase.domain.usecase

import reset.Resettable

interface ResetPaywallOfferCacheUseCase : Resettable {
    override fun reset()
}
