/*
 * Maps a discount dialog model to an abort tracking event. Only premium dialogs with a known offer
 * type produce a DiscountLayerAbortTrackingEvent, which carries the funnel path value, a label and
 * an event name; everything else yields NoOp.
 */
package discountdialog

import app.discount.tracking.DiscountLayerAbortTrackingEvent
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType

class DiscountDialogTrackingEventFactory : TrackingEventFactory {
    override fun create(model: DiscountDialogModel): TrackingEvent {
        // Any product type other than PREMIUM falls through to NoOp, whatever the offer type.
        return if (model.productType == ProductType.PREMIUM) {
            // This is null when the paywall origin has no tracking path, and it is passed on as
            // is.
            val funnelIdentifier = model.paywallOrigin.trackingPath?.value
            // The when is an expression with no else, so it must cover every OfferType, and a new
            // constant needs a new branch here.
            when (model.offerType) {
                OfferType.INTERSTITIAL -> DiscountLayerAbortTrackingEvent(
                    funnelIdentifier,
                    "INTERSTITIAL",
                    "discountlayer_interstitial_abort",
                )
                OfferType.DIRECT -> DiscountLayerAbortTrackingEvent(
                    funnelIdentifier,
                    "WELCOME",
                    "welcomeoffer_special_abort",
                )
                OfferType.LAST_CHANCE -> DiscountLayerAbortTrackingEvent(
                    funnelIdentifier,
                    "LAST_CHANCE",
                    "discountlayer_lastchance_abort",
                )
                OfferType.CRM -> DiscountLayerAbortTrackingEvent(
                    funnelIdentifier,
                    "CRM",
                    "discountlayer_crm_abort",
                )
                OfferType.CRM_RENEWAL -> DiscountLayerAbortTrackingEvent(
                    funnelIdentifier,
                    "CRM_RENEWAL",
                    "discountlayer_crm_renewal_abort",
                )
                OfferType.WELCOME_BACK -> DiscountLayerAbortTrackingEvent(
                    funnelIdentifier,
                    "WELCOME_BACK",
                    "welcomebackoffer_special_abort",
                )
                OfferType.MARKETING -> DiscountLayerAbortTrackingEvent(
                    funnelIdentifier,
                    "MARKETING",
                    "discountlayer_marketing_abort",
                )
                // IAP_INTERSTITIAL reuses the label and event name of INTERSTITIAL, so the two
                // produce identical events.
                OfferType.IAP_INTERSTITIAL -> DiscountLayerAbortTrackingEvent(
                    funnelIdentifier,
                    "INTERSTITIAL",
                    "discountlayer_interstitial_abort",
                )
                OfferType.IAP_DISCOUNT -> DiscountLayerAbortTrackingEvent(
                    funnelIdentifier,
                    "IAP_DISCOUNT",
                    "iap_welcomeoffer_special_abort",
                )
                // _UNKNOWN_ is the type DiscountDialogModelFactory falls back to when no rule
                // matched, and it sends nothing.
                OfferType._UNKNOWN_ -> NoOp
            }
        } else {
            NoOp
        }
    }
}
