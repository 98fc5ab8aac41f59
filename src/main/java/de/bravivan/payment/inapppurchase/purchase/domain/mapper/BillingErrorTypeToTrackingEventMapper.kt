/*
 * Converts each billing error type into the tracking event to report. Most types map one-to-one
 * onto an InAppPurchaseErrorEvent. Network errors and pending purchases map to NoOp, and two
 * generic error types share one event.
 */
package de.bravivan.payment.inapppurchase.purchase.domain.mapper

import app.mapping.Mapper
import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.inapppurchase.purchase.domain.model.tracking.InAppPurchaseErrorEvent

class BillingErrorTypeToTrackingEventMapper : Mapper<BillingErrorType, TrackingEvent> {
    override fun map(from: BillingErrorType): TrackingEvent {
        // The when is used as the return value and has no else branch, so it must be exhaustive; a
        // new BillingErrorType constant will not compile until it is mapped here.
        return when (from) {
            BillingErrorType.BILLING_UNAVAILABLE -> InAppPurchaseErrorEvent.BillingUnavailable
            BillingErrorType.DEVELOPER_ERROR -> InAppPurchaseErrorEvent.DeveloperError
            BillingErrorType.FEATURE_NOT_SUPPORTED -> InAppPurchaseErrorEvent.FeatureNotSupported
            BillingErrorType.ITEM_ALREADY_OWNED -> InAppPurchaseErrorEvent.ItemAlreadyOwned
            BillingErrorType.ITEM_NOT_OWNED -> InAppPurchaseErrorEvent.ItemNotOwned
            BillingErrorType.ITEM_UNAVAILABLE -> InAppPurchaseErrorEvent.ItemUnavailable
            // NETWORK_ERROR produces NoOp instead of an error event, so it is not reported under
            // the google_iap_error subcategory.
            BillingErrorType.NETWORK_ERROR -> NoOp
            BillingErrorType.SERVICE_DISCONNECTED -> InAppPurchaseErrorEvent.ServiceDisconnected
            BillingErrorType.SERVICE_TIMEOUT -> InAppPurchaseErrorEvent.ServiceTimeout
            BillingErrorType.USER_CANCELED -> InAppPurchaseErrorEvent.UserCanceled
            BillingErrorType.PRODUCTS_CORRUPT -> InAppPurchaseErrorEvent.ProductsCorrupt
            BillingErrorType.SERVICE_UNAVAILABLE -> InAppPurchaseErrorEvent.ServiceUnavailable
            // API_ERROR is reported with the action backend_acknowledgement_failed, not as a
            // generic API error.
            BillingErrorType.API_ERROR -> InAppPurchaseErrorEvent.BackendAcknowledgementFailed
            // Both generic types collapse into one event whose action is "error", so the two
            // cannot be told apart in tracking.
            BillingErrorType.UNSPECIFIED_ERROR, BillingErrorType.ERROR ->
                InAppPurchaseErrorEvent.UnspecifiedError
            // A pending purchase is not reported as an error.
            BillingErrorType.PURCHASE_IS_PENDING -> NoOp
        }
    }
}
