/*
 * Specialises DiscountDialogModelFactory for the last-chance case. The premium offer type becomes
 * LAST_CHANCE when its event has occurred before and the discount ends within a day. The current
 * time comes from TimeSource.
 */
package discountdialog

import app.date.check.DateComparator
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import discountdialog.flow.DiscountDialogModelFactory as DiscountDialogFactory
import event.occurrence.EventOccurrenceTracker
import app.time2.TimeSource
import java.util.Date

class LastChanceDiscountDialogModelFactoryImpl(
    eventEngine: EventOccurrenceTracker,
    private val timeProvider: TimeSource,
    discountDialogFactory: DiscountDialogFactory,
    offerEventNameFactory: OfferEventNameFactory,
    dateTimeUtils: DateComparator,
) : DiscountDialogModelFactory(
    eventEngine,
    discountDialogFactory,
    offerEventNameFactory,
    dateTimeUtils
) {

    private companion object {
        const val ONE_DAY: Long = 86_400_000L // 24 hours in milliseconds
    }

    private fun buildEventName(offer: PaywallOffer, productType: ProductType, offerType: OfferType) =
        offer.getEventName(offerEventNameFactory, productType, offerType)

    /**
     * Returns true only for a non-null date that is strictly in the future and less than ONE_DAY
     * away. For example, with now = 1_000_000 and a date 3_600_000 ms later, the gap is under
     * 86_400_000, so the result is true. A past date, or a gap of exactly 86_400_000, gives false.
     */
    private fun isExpiringWithinOneDay(validThruDate: Date?): Boolean {
        val targetMillis = timeProvider.getCurrentMillis()
        val millis = validThruDate?.time ?: return false
        return millis > targetMillis && (millis - targetMillis) < ONE_DAY
    }

    override suspend fun determinePremiumDestinationSpecificOfferTypeAndUpdateEventEngineValues(
        offer: PaywallOffer?,
        type: OfferType,
        discountKey: String?,
        validThruDate: Date?
    ): OfferType {
        var offerType = type
        val eventNameRaw = offer?.let { buildEventName(it, ProductType.PREMIUM, offerType) }
        // The occurrence check runs before eventNameRaw is fired below, so it sees only the state
        // left by earlier calls.
        if (eventEngine.alreadyOccured(eventNameRaw) &&
            isExpiringWithinOneDay(validThruDate = validThruDate)
        ) {
            offerType = OfferType.LAST_CHANCE
            val eventNameLastChance =
                offer?.let { buildEventName(it, ProductType.PREMIUM, offerType) }
            eventEngine.fire(eventNameLastChance)
        }
        // The raw event is fired on both branches, after any last-chance event.
        eventEngine.fire(eventNameRaw)

        return offerType
    }
}
