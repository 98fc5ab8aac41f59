/*
 * Decides whether a discount dialog should be shown for a paywall offer at a given destination.
 * The destination picks a dialog-model strategy from the provider, and that strategy is asked for
 * a model. A non-null model first resets the offer's event entry in the event engine and then
 * yields a Necessary action. A null model yields NotNecessary with no event call.
 */
package registration.discountdialog

import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.syvalio.view.model.SyvaLioTrackingPath
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import discountdialog.flow.DiscountDialogActionSource
import discountdialog.flow.DiscountDialogHandler.DiscountDialogAction
import discountdialog.flow.DiscountDialogModelStrategyProvider
import event.occurrence.EventOccurrenceTracker

internal class RegistrationDiscountDialogModelResultFactoryImpl(
    private val discountDialogModelFactoryProvider: DiscountDialogModelStrategyProvider,
    private val eventEngine: EventOccurrenceTracker,
    private val offerEventNameFactory: OfferEventNameFactory
) : DiscountDialogActionSource {

    // Resets the event engine entry for this offer's event name
    private suspend fun PaywallOffer.logEvent(productType: ProductType, model: DiscountDialogModel) {
        // The key combines the event-name factory, the product type and the offer type taken from
        // the model just built.
        eventEngine.reset(
            getEventName(
                offerEventNameFactory,
                productType,
                model.offerType
            )
        )
    }

    override suspend fun resolveDialogAction(destination: Destination, offer: PaywallOffer): DiscountDialogAction {
        val modelFactory = discountDialogModelFactoryProvider.createDialogModelStrategy(destination)

        // Fixed to PREMIUM for every destination; the same value feeds the strategy, the event
        // name and the returned action.
        val productType = ProductType.PREMIUM

        // The reset runs only when a model exists, and before the action is returned.
        modelFactory.createDialogModelIfNecessary(offer, productType, SyvaLioTrackingPath)?.let { model ->
            offer.logEvent(productType, model)

            return DiscountDialogAction.Necessary(model, productType)
        }

        return DiscountDialogAction.NotNecessary
    }
}
