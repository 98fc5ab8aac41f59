/*
 * Wires the discount dialog flow in two steps. createDiscountDialogModelFactory builds a
 * MatchProfileDiscountDialogResultFactory as the action source. createDiscountDialogResultFactory
 * then passes that source and a validity factory to the handler factory.
 */
package app.matchprofile

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import discountdialog.flow.DiscountDialogActionSource
import discountdialog.flow.DiscountDialogHandler
import discountdialog.flow.DiscountDialogHandlerFactory
import discountdialog.flow.DiscountDialogModelStrategyProvider
import event.occurrence.EventOccurrenceTracker
import matchprofile.view.MatchProfileDiscountDialogResultFactory

class DiscountDialogModule {
    fun createDiscountDialogModelFactory(
        discountDialogModelFactoryProvider: DiscountDialogModelStrategyProvider,
        eventEngine: EventOccurrenceTracker
    ): DiscountDialogActionSource {
        return MatchProfileDiscountDialogResultFactory(discountDialogModelFactoryProvider, eventEngine)
    }

    /**
     * Expects the action source returned by createDiscountDialogModelFactory. The handler itself
     * is built by the supplied factory, not here.
     */
    fun createDiscountDialogResultFactory(
        factory: DiscountDialogHandlerFactory,
        discountDialogModelResultFactory: DiscountDialogActionSource,
        discountRalnoRioValidFactory: DiscountRalnoRioValidFactory
    ): DiscountDialogHandler {
        return factory.createDiscountDialogHandler(discountDialogModelResultFactory, discountRalnoRioValidFactory)
    }
}
