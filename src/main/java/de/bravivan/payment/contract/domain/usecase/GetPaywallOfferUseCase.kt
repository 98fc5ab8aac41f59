/*
 * Contract that suspends until it can return the current PaywallOffer.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.payment.contract.domain.model.PaywallOffer

interface GetPaywallOfferUseCase {
    suspend operator fun invoke(): PaywallOffer
}
