/*
 * Specialises DiscountDialogModelFactory for interstitial placements by overriding the hook that
 * picks the premium offer type and updates EventOccurrenceTracker. The returned type is always an
 * interstitial one. Event names for both the incoming type and the interstitial type are built
 * through OfferEventNameFactory and then fired.
 */
package discountdialog

import app.date.check.DateComparator
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import discountdialog.flow.DiscountDialogModelFactory as DiscountDialogFactory
import event.occurrence.EventOccurrenceTracker
import java.util.Date

class InterstitialDiscountDialogModelFactoryImpl(
    discountDialogFactory: DiscountDialogFactory,
    eventEngine: EventOccurrenceTracker,
    offerEventNameFactory: OfferEventNameFactory,
    dateTimeUtils: DateComparator
) : DiscountDialogModelFactory(
    eventEngine,
    discountDialogFactory,
    offerEventNameFactory,
    dateTimeUtils
) {

    override suspend fun determinePremiumDestinationSpecificOfferTypeAndUpdateEventEngineValues(
        offer: PaywallOffer?,
        type: OfferType,
        discountKey: String?,
        validThruDate: Date?
    ): OfferType {
        // In-app offers become IAP_INTERSTITIAL, and any other offer, including a null one,
        // becomes INTERSTITIAL.
        val offerType = if (offer is PaywallOffer.InApp) {
            OfferType.IAP_INTERSTITIAL
        } else {
            OfferType.INTERSTITIAL
        }

        val eventNameRaw = offer?.getEventName(offerEventNameFactory, ProductType.PREMIUM, type)
        val eventNameInterstitial =
            offer?.getEventName(offerEventNameFactory, ProductType.PREMIUM, offerType)

        // The interstitial event is reset and then fired, and after that the event for the
        // incoming type is fired. With a null offer, both names are null.
        eventEngine.reset(eventNameInterstitial)
        eventEngine.fire(eventNameInterstitial)

        eventEngine.fire(eventNameRaw)

        return offerType
    }
}
