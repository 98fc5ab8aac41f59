/*
 * Implements the store-offer use case by passing the in-app paywall offer straight to the
 * repository. Because invoke is an operator, callers can call the instance like a function.
 */
package app.payment2

import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.usecase.StoreInAppPaywallOfferUseCase
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferIapRepository

class InAppPaywallOfferStore(
    private val paywallOfferIapRepository: PaywallOfferIapRepository
) : StoreInAppPaywallOfferUseCase {
    override operator fun invoke(inAppPaywallOffer: PaywallOffer.InApp) {
        paywallOfferIapRepository.setInAppPaywallOffer(inAppPaywallOffer)
    }
}
