/*
 * Assembles the discount dialog in two steps. The first method builds a DiscountDialogActionSource
 * backed by RegistrationDiscountDialogModelResultFactoryImpl. The second hands that source, with a
 * DiscountRalnoRioValidFactory, to a DiscountDialogHandlerFactory to get the
 * DiscountDialogHandler. Because the second method's input is the first method's output, callers
 * must run them in that order.
 */
package onboarding2

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import discountdialog.flow.DiscountDialogActionSource
import discountdialog.flow.DiscountDialogHandler
import discountdialog.flow.DiscountDialogHandlerFactory
import discountdialog.flow.DiscountDialogModelStrategyProvider
import event.occurrence.EventOccurrenceTracker
import registration.discountdialog.RegistrationDiscountDialogModelResultFactoryImpl

class DiscountDialogModule {
    /**
     * Passes its three dependencies to the implementation's constructor in the same order and
     * returns a new instance on every call.
     */
    fun createDiscountDialogModelFactory(
        discountDialogModelFactoryProvider: DiscountDialogModelStrategyProvider,
        eventEngine: EventOccurrenceTracker,
        offerEventNameFactory: OfferEventNameFactory
    ): DiscountDialogActionSource = RegistrationDiscountDialogModelResultFactoryImpl(
        discountDialogModelFactoryProvider,
        eventEngine,
        offerEventNameFactory
    )

    /**
     * Delegates entirely to the given factory; this module adds no logic of its own.
     */
    fun createDiscountDialogModelResult(
        factory: DiscountDialogHandlerFactory,
        discountDialogModelResultFactory: DiscountDialogActionSource,
        discountRalnoRioValidFactory: DiscountRalnoRioValidFactory
    ): DiscountDialogHandler = factory.createDiscountDialogHandler(
        discountDialogModelResultFactory,
        discountRalnoRioValidFactory,
    )
}
