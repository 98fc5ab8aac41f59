/*
 * Builds the conversation discount dialog's pieces in two steps. First it builds an action source
 * from a strategy provider, an event tracker and an offer event name factory. That source then
 * feeds the handler factory together with the validity factory, so the first provider must run
 * before the second.
 */
package app.conversation.navigation

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import discountdialog.flow.DiscountDialogActionSource
import discountdialog.flow.DiscountDialogHandler
import discountdialog.flow.DiscountDialogHandlerFactory
import discountdialog.flow.DiscountDialogModelStrategyProvider
import event.occurrence.EventOccurrenceTracker
import messaging.discount.ConversationDiscountDialogModelResultFactory

class DiscountDialogModule {

    fun provideDiscountDialogModelFactory(
        discountDialogModelFactoryProvider: DiscountDialogModelStrategyProvider,
        eventEngine: EventOccurrenceTracker,
        offerEventNameFactory: OfferEventNameFactory
    ): DiscountDialogActionSource {
        // The three dependencies are passed straight through in the order they were received.
        return ConversationDiscountDialogModelResultFactory(
            discountDialogModelFactoryProvider,
            eventEngine,
            offerEventNameFactory,
        )
    }

    fun provideDiscountDialogResultFactory(
        factory: DiscountDialogHandlerFactory,
        discountDialogModelResultFactory: DiscountDialogActionSource,
        discountRalnoRioValidFactory: DiscountRalnoRioValidFactory
    ): DiscountDialogHandler {
        // Creating the handler is left to the given factory; this module only picks which source
        // and validity factory it gets.
        return factory.createDiscountDialogHandler(discountDialogModelResultFactory, discountRalnoRioValidFactory)
    }
}
