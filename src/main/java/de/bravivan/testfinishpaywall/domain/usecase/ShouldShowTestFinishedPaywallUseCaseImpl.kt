/*
 * Decides whether the paywall is shown after a test finishes. The flow toggle is checked first, so
 * the offer is not fetched while it is off. The current offer must then carry a valid discount. A
 * showroom offer also needs its own toggle, while any other discounted offer is shown.
 */
package de.bravivan.testfinishpaywall.domain.usecase

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.testfinishpaywall.domain.usecase.ShouldShowTestFinishedPaywallUseCase
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PaywallOfferDiscountValid
import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.testfinishpaywall.domain.model.ShowShowroomInTestFinishPaywallFlow
import de.bravivan.testfinishpaywall.domain.model.TestFinishPaywallFlowToggle

class ShouldShowTestFinishedPaywallUseCaseImpl(
    private val discountValidFactory: DiscountRalnoRioValidFactory,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val getPaywallOffer: GetPaywallOfferUseCase
) : ShouldShowTestFinishedPaywallUseCase {
    override suspend fun invoke(): Boolean {
        if (!isFeatureEnabled(TestFinishPaywallFlowToggle)) {
            return false
        }

        val paywallOffer = getPaywallOffer()
        // Any discount status other than NO_VALID_DISCOUNT counts as a discount.
        val hasDiscount = paywallOffer.hasValidDiscount(discountValidFactory) != PaywallOfferDiscountValid.NO_VALID_DISCOUNT
        if (hasDiscount.not()) {
            return false
        }

        // This toggle is read before the type check, so it is queried for every discounted offer,
        // not only showroom ones.
        val shouldShowShowroomOfferInTestFinish = isFeatureEnabled(ShowShowroomInTestFinishPaywallFlow)
        if (paywallOffer is PaywallOffer.ShowRoom) {
            return shouldShowShowroomOfferInTestFinish
        }

        return true
    }
}
