package di.suggestions

import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import discountdialog.flow.DiscountDialogActionSource
import discountdialog.flow.DiscountDialogHandler.DiscountDialogAction
import discountdialog.flow.DiscountDialogModelStrategyProvider
import event.occurrence.EventOccurrenceTracker

/**
 * Discount dialog source of the match list: the dialog is resolved for PREMIUM and shown only when
 * the offer's event has been recorded before, so a first-time offer event gives NotNecessary.
 */
class MatchListDiscountDialogModelResultFactory(
    private val discountDialogModelFactoryProvider: DiscountDialogModelStrategyProvider,
    private val eventEngine: EventOccurrenceTracker,
    private val offerEventNameFactory: OfferEventNameFactory,
) : DiscountDialogActionSource {

    /**
     * Suspends while the strategy builds the model. The result is Necessary or NotNecessary, never
     * null.
     */
    override suspend fun resolveDialogAction(
        destination: Destination,
        paywallOffer: PaywallOffer,
    ): DiscountDialogAction {
        // PREMIUM is fixed regardless of the offer. The same value goes into the model, the event
        // name and the result, so all three agree.
        val productType = ProductType.PREMIUM
        // No model means no discount dialog applies to this destination and offer.
        val discountDialogModel = discountDialogModelFactoryProvider.createDialogModelStrategy(
            destination,
        ).createDialogModelIfNecessary(paywallOffer, productType)
            ?: return DiscountDialogAction.NotNecessary

        // The name depends on the model's offerType, so different offer types are tracked under
        // different events.
        val offerEventName = paywallOffer.getEventName(
            offerEventNameFactory,
            productType,
            discountDialogModel.offerType,
        )
        // Necessary only when firstOccurred returns true for this name; otherwise the result falls
        // through to NotNecessary.
        if (eventEngine.firstOccurred(offerEventName)) {
            return DiscountDialogAction.Necessary(discountDialogModel, productType)
        }
        return DiscountDialogAction.NotNecessary
    }
}
