/*
 * Decides, for a navigation destination, whether a discount dialog is needed and which action
 * results. Both entry points first ask DiscountDialogDecisionMaker whether the destination is
 * eligible and return NotNecessary if it is not. Otherwise the action comes from
 * DiscountDialogActionSource. perform fetches the current paywall offer itself and can stop early
 * when there is no valid discount, while performForOffer uses the offer passed in.
 */
package discountdialog

import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PaywallOfferDiscountValid
import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import discountdialog.flow.DiscountDialogActionSource
import discountdialog.flow.DiscountDialogHandler
import discountdialog.flow.DiscountDialogHandler.DiscountDialogAction

/**
 * Discount Dialog Service implementation, responsible for deciding if a paywall offer needs to be shown or not.
 */
class DiscountDialogServiceImpl(
    private val discountDialogModelFactory: DiscountDialogActionSource,
    private val discountDialogDecisionMaker: DiscountDialogDecisionMaker,
    private val discountRalnoRioValidFactory: DiscountRalnoRioValidFactory,
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
) : DiscountDialogHandler {

    /**
     * The eligibility check runs before the use case, so an ineligible destination never triggers
     * an offer fetch.
     */
    override suspend fun perform(destination: Destination): DiscountDialogAction {
        if (discountDialogDecisionMaker.isEligible(destination).not()) {
            return DiscountDialogAction.NotNecessary
        }

        val paywallOffer = getPaywallOfferUseCase()

        // The ProfilePager destination skips the discount validity check.
        val shouldPerformCheck = destination != Destination.PROFILE_PAGER
        if (shouldPerformCheck && paywallOffer.hasValidDiscount(discountRalnoRioValidFactory) == PaywallOfferDiscountValid.NO_VALID_DISCOUNT) {
            return DiscountDialogAction.NotNecessary
        }

        return discountDialogModelFactory.resolveDialogAction(destination, paywallOffer)
    }

    /**
     * Unlike perform, this method makes no discount validity check for any destination, so the
     * caller's offer goes straight to the action source.
     */
    override suspend fun performForOffer(destination: Destination, offer: PaywallOffer): DiscountDialogAction {
        if (discountDialogDecisionMaker.isEligible(destination).not()) {
            return DiscountDialogAction.NotNecessary
        }

        return discountDialogModelFactory.resolveDialogAction(destination, offer)
    }
}
