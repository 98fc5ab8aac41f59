/*
 * Models each outcome of a verification-code renewal and binds it to a fixed tracking event.
 * Callers can report any outcome by reading trackingEvent, with no separate mapping. Because the
 * hierarchy is sealed, a when over the result is exhaustive.
 */
package de.bravivan.authentication.dialog.resend.domain.model

import de.bravivan.authentication.dialog.resend.domain.tracking.RenewVerificationBlockedCloudflareTrackingEvent
import de.bravivan.authentication.dialog.resend.domain.tracking.RenewVerificationBlockedWebApiTrackingEvent
import de.bravivan.authentication.dialog.resend.domain.tracking.RenewVerificationDisabledTrackingEvent
import de.bravivan.authentication.dialog.resend.domain.tracking.RenewVerificationErrorTrackingEvent
import de.bravivan.authentication.dialog.resend.domain.tracking.RenewVerificationSuccessTrackingEvent
import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Each subclass sets trackingEvent through the constructor, so a new case must choose its own
 * event.
 */
sealed class RenewVerificationCodeResult(val trackingEvent: DwhEvent) {
    data object Success : RenewVerificationCodeResult(
        trackingEvent = RenewVerificationSuccessTrackingEvent
    )

    /**
     * BlockedWithDelay and Blocked both mean blocked but report different tracking events, and
     * only BlockedWithDelay carries a delay value.
     */
    data class BlockedWithDelay(val delay: Long) : RenewVerificationCodeResult(
        trackingEvent = RenewVerificationBlockedWebApiTrackingEvent
    )
    data object Blocked : RenewVerificationCodeResult(
        trackingEvent = RenewVerificationBlockedCloudflareTrackingEvent
    )
    data object Disabled : RenewVerificationCodeResult(
        trackingEvent = RenewVerificationDisabledTrackingEvent
    )
    data object Error : RenewVerificationCodeResult(
        trackingEvent = RenewVerificationErrorTrackingEvent
    )

}
