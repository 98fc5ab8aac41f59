/*
 * Defines the error events for in-app purchases as singletons of one sealed class, which
 * implements DwhEvent. Each object passes only its action string to the constructor. Category and
 * subcategory are fixed for every case, so all of these events share "error" / "google_iap_error"
 * and differ only by action.
 */
package de.bravivan.payment.inapppurchase.purchase.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * The action is the only per-case value. The sealed hierarchy lets mappers such as
 * BillingErrorTypeToTrackingEventMapper return any of these objects where a DwhEvent is expected.
 */
sealed class InAppPurchaseErrorEvent(override val action: String) : DwhEvent {
    data object BillingUnavailable : InAppPurchaseErrorEvent("billing_unavailable")

    data object DeveloperError : InAppPurchaseErrorEvent("developer_error")

    data object FeatureNotSupported : InAppPurchaseErrorEvent("feature_not_supported")

    data object ItemAlreadyOwned : InAppPurchaseErrorEvent("item_already_owned")

    data object ItemNotOwned : InAppPurchaseErrorEvent("item_not_owned")

    data object ItemUnavailable : InAppPurchaseErrorEvent("item_unavailable")

    data object ServiceDisconnected : InAppPurchaseErrorEvent("service_disconnected")

    data object ServiceTimeout : InAppPurchaseErrorEvent("service_timeout")

    data object UserCanceled : InAppPurchaseErrorEvent("user_canceled")

    data object ProductsCorrupt : InAppPurchaseErrorEvent("products_corrupt")

    data object BackendAcknowledgementFailed : InAppPurchaseErrorEvent("backend_acknowledgement_failed")

    /**
     * This action is "error", the same string as the category, unlike the other cases, which use
     * their own snake_case names.
     */
    data object UnspecifiedError : InAppPurchaseErrorEvent("error")

    data object ServiceUnavailable : InAppPurchaseErrorEvent("service_unavailable")

    override val category: String = "error"
    override val subcategory: String = SUB_CATEGORY_GOOGLE_IAP_ERROR
}

/**
 * This constant is private to the file, so only this sealed class uses it.
 */
private const val SUB_CATEGORY_GOOGLE_IAP_ERROR = "google_iap_error"
