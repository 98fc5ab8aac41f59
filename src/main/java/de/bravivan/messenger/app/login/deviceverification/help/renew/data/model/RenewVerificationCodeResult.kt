/*
 * Closed set of outcomes for renewing a verification code, each fixing the TrackingEvent it
 * exposes as trackingEvent, so every case carries its event.
 */
package de.bravivan.messenger.app.login.deviceverification.help.renew.data.model

import de.bravivan.tracking.core.model.TrackingEvent

sealed class RenewVerificationCodeResult(val trackingEvent: TrackingEvent) {
    object Success : RenewVerificationCodeResult(TrackingEvent.RENEW_VERIFICATION_CODE_SUCCESS)
    object Disabled : RenewVerificationCodeResult(TrackingEvent.RENEW_VERIFICATION_CODE_DISABLED)
    object Blocked : RenewVerificationCodeResult(TrackingEvent.RENEW_VERIFICATION_CODE_BLOCKED_CLOUDFLARE)
    /**
     * Only this outcome carries data, the delay; the other outcomes are singleton objects.
     */
    data class BlockedWithDelay(val delay: Long) : RenewVerificationCodeResult(TrackingEvent.RENEW_VERIFICATION_CODE_BLOCKED_WEBAPI)
    object Error : RenewVerificationCodeResult(TrackingEvent.RENEW_VERIFICATION_CODE_ERROR)
}
