/*
 * Contract that stores an in-app paywall offer synchronously and returns nothing.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.payment.contract.domain.model.PaywallOffer

interface StoreInAppPaywallOfferUseCase {
    operator fun invoke(offer: PaywallOffer.InApp)
}
