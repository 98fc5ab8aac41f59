/*
 * Decides whether the discount dialog is needed for a conversation paywall offer, always using the
 * PREMIUM product type. A strategy chosen by destination builds the dialog model. The dialog is
 * Necessary only when that model exists and eventEngine.firstOccurred returns true for the offer's
 * event name.
 */
package messaging.discount

import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import discountdialog.flow.DiscountDialogActionSource
import discountdialog.flow.DiscountDialogHandler.DiscountDialogAction
import discountdialog.flow.DiscountDialogModelStrategyProvider
import event.occurrence.EventOccurrenceTracker

class ConversationDiscountDialogModelResultFactory(
    private val discountDialogModelFactoryProvider: DiscountDialogModelStrategyProvider,
    private val eventEngine: EventOccurrenceTracker,
    private val offerEventNameFactory: OfferEventNameFactory,
) : DiscountDialogActionSource {
    override suspend fun resolveDialogAction(
        destination: Destination,
        paywallOffer: PaywallOffer,
    ): DiscountDialogAction {
        val productType = ProductType.PREMIUM
        // If the strategy returns a null model, the method returns NotNecessary straight away and
        // never builds an event name.
        val discountDialogModel = discountDialogModelFactoryProvider.createDialogModelStrategy(
            destination,
        ).createDialogModelIfNecessary(paywallOffer, productType)
            ?: return DiscountDialogAction.NotNecessary

        // The event name is derived from the product type and the model's offerType, so different
        // offer types are looked up under different names.
        val offerEventName = paywallOffer.getEventName(
            offerEventNameFactory,
            productType,
            discountDialogModel.offerType,
        )
        val hasEventAlreadyOccurred = eventEngine.firstOccurred(offerEventName)

        if (hasEventAlreadyOccurred) {
            return DiscountDialogAction.Necessary(discountDialogModel, ProductType.PREMIUM)
        }

        return DiscountDialogAction.NotNecessary
    }
}
