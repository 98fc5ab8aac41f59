/*
 * Builds the view tracking event for a discount dialog as the TrackingEventFactory2
 * implementation. Non-PREMIUM models and the _UNKNOWN_ offer type give NoOp. Each other offer type
 * maps to a DiscountLayerViewTrackingEvent with the origin's tracking path, an offer label and an
 * event name.
 */
package discountdialog

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType
import app.discount.tracking.DiscountLayerViewTrackingEvent

class ViewTrackingEventFactory : TrackingEventFactory2 {

    override fun createTrackingEvent(model: DiscountDialogModel): TrackingEvent {
        if (model.productType != ProductType.PREMIUM) {
            return NoOp
        }

        // A null tracking path is passed to the event unchanged.
        val trackingPath = model.paywallOrigin.trackingPath?.value
        // DIRECT is labelled WELCOME, and both interstitial types share the INTERSTITIAL label and
        // discountlayer_interstitial_view. With no else branch, any new OfferType value must be
        // added here for this to compile.
        return when (model.offerType) {
            OfferType.CRM -> DiscountLayerViewTrackingEvent(trackingPath, "CRM", "discountlayer_crm_view")
            OfferType.CRM_RENEWAL -> DiscountLayerViewTrackingEvent(trackingPath, "CRM_RENEWAL", "discountlayer_crm_renewal_view")
            OfferType.DIRECT -> DiscountLayerViewTrackingEvent(trackingPath, "WELCOME", "welcomeoffer_special_view")
            OfferType.IAP_DISCOUNT -> DiscountLayerViewTrackingEvent(trackingPath, "IAP_DISCOUNT", "iap_welcomeoffer_special_view")
            OfferType.IAP_INTERSTITIAL -> DiscountLayerViewTrackingEvent(trackingPath, "INTERSTITIAL", "discountlayer_interstitial_view")
            OfferType.INTERSTITIAL -> DiscountLayerViewTrackingEvent(trackingPath, "INTERSTITIAL", "discountlayer_interstitial_view")
            OfferType.LAST_CHANCE -> DiscountLayerViewTrackingEvent(trackingPath, "LAST_CHANCE", "discountlayer_lastchance_view")
            OfferType.MARKETING -> DiscountLayerViewTrackingEvent(trackingPath, "MARKETING", "discountlayer_marketing_view")
            OfferType.WELCOME_BACK -> DiscountLayerViewTrackingEvent(trackingPath, "WELCOME_BACK", "welcomebackoffer_special_view")
            OfferType._UNKNOWN_ -> NoOp
        }
    }
}
