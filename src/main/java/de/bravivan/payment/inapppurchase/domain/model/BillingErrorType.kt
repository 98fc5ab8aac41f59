/*
 * Lists the in-app purchase error kinds and binds each one to a TrackingEvent, so code that holds
 * a BillingErrorType reads the matching event from trackingEvent without a separate mapping.
 */
package de.bravivan.payment.inapppurchase.domain.model

import de.bravivan.tracking.core.model.TrackingEvent

enum class BillingErrorType(val trackingEvent: TrackingEvent) {
    PRODUCTS_CORRUPT(TrackingEvent.IN_APP_PURCHASE_PRODUCTS_CORRUPT),
    BILLING_UNAVAILABLE(TrackingEvent.IN_APP_PURCHASE_ERROR_BILLING_UNAVAILABLE),
    DEVELOPER_ERROR(TrackingEvent.IN_APP_PURCHASE_ERROR_DEVELOPER_ERROR),
    UNSPECIFIED_ERROR(TrackingEvent.IN_APP_PURCHASE_ERROR_UNSPECIFIED_ERROR),
    FEATURE_NOT_SUPPORTED(TrackingEvent.IN_APP_PURCHASE_ERROR_FEATURE_NOT_SUPPORTED),
    ITEM_ALREADY_OWNED(TrackingEvent.IN_APP_PURCHASE_ERROR_ITEM_ALREADY_OWNED),
    ITEM_NOT_OWNED(TrackingEvent.IN_APP_PURCHASE_ERROR_ITEM_NOT_OWNED),
    ITEM_UNAVAILABLE(TrackingEvent.IN_APP_PURCHASE_ERROR_ITEM_UNAVAILABLE),
    SERVICE_DISCONNECTED(TrackingEvent.IN_APP_PURCHASE_ERROR_SERVICE_DISCONNECTED),
    SERVICE_TIMEOUT(TrackingEvent.IN_APP_PURCHASE_ERROR_SERVICE_TIMEOUT),
    SERVICE_UNAVAILABLE(TrackingEvent.IN_APP_PURCHASE_ERROR_SERVICE_UNAVAILABLE),
    USER_CANCELED(TrackingEvent.IN_APP_PURCHASE_ERROR_USER_CANCELED),
    /**
     * API_ERROR maps to the backend-confirmation-failure event rather than an
     * IN_APP_PURCHASE_ERROR_ event. Apart from PRODUCTS_CORRUPT, it is the only entry whose event
     * does not follow that naming pattern.
     */
    API_ERROR(TrackingEvent.IN_APP_PURCHASE_BACKEND_CONFIRMATION_FAILED);

    companion object {
        const val PRODUCTS_CORRUPT_ERROR_RESPONSE_CODE = 666
    }
}
