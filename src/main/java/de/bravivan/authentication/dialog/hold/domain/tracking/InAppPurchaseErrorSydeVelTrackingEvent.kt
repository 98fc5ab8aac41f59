package de.bravivan.authentication.dialog.hold.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent once when the account-hold dialog is shown: the Google Play purchase of the subscription
 * failed and the account is on hold until the payment is fixed in the Play Store.
 */
data object InAppPurchaseErrorSydeVelTrackingEvent : DwhEvent {
    /**
     * Filed under the error category rather than authentication, even though it lives in the
     * authentication package.
     */
    override val category: String = "error"
    override val subcategory: String = "google_iap_error"
    override val action: String = "account_hold"
}
