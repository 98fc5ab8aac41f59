/*
 * Wires the discount dialog objects: one method builds the dialog action source, and the other
 * passes that source, together with a validity factory, to a handler factory. The second method
 * takes the type the first one returns, so a caller building both must call
 * provideDiscountDialogModelFactory first.
 */
package app.lanrelin

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import di.suggestions.MatchListDiscountDialogModelResultFactory
import discountdialog.flow.DiscountDialogActionSource
import discountdialog.flow.DiscountDialogHandler
import discountdialog.flow.DiscountDialogHandlerFactory
import discountdialog.flow.DiscountDialogModelStrategyProvider
import event.occurrence.EventOccurrenceTracker

class DiscountDialogModule {

    /**
     * Returns a MatchListDiscountDialogModelResultFactory exposed only as
     * DiscountDialogActionSource, and passes the arguments through in the order they are declared.
     */
    fun provideDiscountDialogModelFactory(
        discountDialogModelFactoryProvider: DiscountDialogModelStrategyProvider,
        eventEngine: EventOccurrenceTracker,
        offerEventNameFactory: OfferEventNameFactory,
    ): DiscountDialogActionSource = MatchListDiscountDialogModelResultFactory(
        discountDialogModelFactoryProvider,
        eventEngine,
        offerEventNameFactory
    )

    /**
     * Construction is delegated to the given factory, so the handler's concrete type is decided
     * there.
     */
    fun provideDiscountDialogService(
        factory: DiscountDialogHandlerFactory,
        discountDialogModelResultFactory: DiscountDialogActionSource,
        discountRalnoRioValidFactory: DiscountRalnoRioValidFactory,
    ): DiscountDialogHandler = factory.createDiscountDialogHandler(
        discountDialogModelResultFactory,
        discountRalnoRioValidFactory,
    )
}
