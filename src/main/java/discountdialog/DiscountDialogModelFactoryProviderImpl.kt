/*
 * Picks a dialog model strategy for each destination. The profile pager gets the interstitial
 * variant and every other destination gets the last-chance variant, both built from the same
 * injected collaborators.
 */
package discountdialog

import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import app.date.check.DateComparator
import app.time2.TimeSource
import discountdialog.flow.DiscountDialogModelStrategyProvider
import event.occurrence.EventOccurrenceTracker

class DiscountDialogModelFactoryProviderImpl(
    private val discountDialogFactory: discountdialog.flow.DiscountDialogModelFactory,
    private val eventEngine: EventOccurrenceTracker,
    private val offerEventNameFactory: OfferEventNameFactory,
    private val timeProvider: TimeSource,
    private val dateTimeUtils: DateComparator,
) : DiscountDialogModelStrategyProvider {
    /**
     * A new instance is built on every call. Only the last-chance variant receives timeProvider,
     * and the two constructors take their arguments in different orders.
     */
    override fun createDialogModelStrategy(destination: Destination): DiscountDialogModelFactory {
        return if (Destination.PROFILE_PAGER == destination) {
            InterstitialDiscountDialogModelFactoryImpl(
                discountDialogFactory,
                eventEngine,
                offerEventNameFactory,
                dateTimeUtils,
            )
        } else {
            LastChanceDiscountDialogModelFactoryImpl(
                eventEngine,
                timeProvider,
                discountDialogFactory,
                offerEventNameFactory,
                dateTimeUtils,
            )
        }
    }
}
