/*
 * Builds the call-to-action tracking event for a discount dialog. Only PREMIUM models are tracked.
 * Other product types and the _UNKNOWN_ offer type yield NoOp, and every other offer type maps to
 * a DiscountLayerCTATrackingEvent that carries the origin's tracking path and an offer label.
 */
package discountdialog

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType
import app.discount.tracking.DiscountLayerCTATrackingEvent

class DiscountTrackingEventFactory {

    fun createTrackingEvent(model: DiscountDialogModel): TrackingEvent {
        if (model.productType != ProductType.PREMIUM) {
            return NoOp
        }

        // The origin's tracking path is optional, so a null path is passed to the event unchanged.
        val trackingPath = model.paywallOrigin.trackingPath?.value

        // With no else branch, any new OfferType value must be listed here before this compiles.
        // DIRECT is labelled WELCOME, and both interstitial types share INTERSTITIAL.
        return when (model.offerType) {
            OfferType.CRM -> DiscountLayerCTATrackingEvent(trackingPath, "CRM")
            OfferType.CRM_RENEWAL -> DiscountLayerCTATrackingEvent(trackingPath, "CRM_RENEWAL")
            OfferType.DIRECT -> DiscountLayerCTATrackingEvent(trackingPath, "WELCOME")
            OfferType.IAP_DISCOUNT -> DiscountLayerCTATrackingEvent(trackingPath, "IAP_DISCOUNT")
            OfferType.IAP_INTERSTITIAL -> DiscountLayerCTATrackingEvent(trackingPath, "INTERSTITIAL")
            OfferType.INTERSTITIAL -> DiscountLayerCTATrackingEvent(trackingPath, "INTERSTITIAL")
            OfferType.LAST_CHANCE -> DiscountLayerCTATrackingEvent(trackingPath, "LAST_CHANCE")
            OfferType.MARKETING -> DiscountLayerCTATrackingEvent(trackingPath, "MARKETING")
            OfferType.WELCOME_BACK -> DiscountLayerCTATrackingEvent(trackingPath, "WELCOME_BACK")
            OfferType._UNKNOWN_ -> NoOp
        }
    }
}
