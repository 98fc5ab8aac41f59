/*
 * Requests a renewed verification code from the repository, tracks the event carried by whatever
 * result comes back, and starts a device block when the result is BlockedWithDelay, then returns
 * that same result unchanged.
 */
package de.bravivan.authentication.dialog.resend.domain.usecase

import de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository
import de.bravivan.authentication.dialog.resend.domain.RenewVerificationCodeRepository
import de.bravivan.authentication.dialog.resend.domain.model.RenewVerificationCodeResult
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase

class RenewVerificationCodeUseCase(
    private val deviceVerificationBlockedRepository: DeviceVerificationBlockedRepository,
    private val renewVerificationCodeRepository: RenewVerificationCodeRepository,
    private val trackEventUseCase: TrackEventUseCase
) {
    suspend fun renewCode(code: String): RenewVerificationCodeResult {
        return renewVerificationCodeRepository.renewCode(code).also { result ->
            trackEventUseCase(event = result.trackingEvent)

            // Tracking has already run for every result; only the delayed block case also records
            // a block, using its delay.
            if (result is RenewVerificationCodeResult.BlockedWithDelay) {
                deviceVerificationBlockedRepository.startBlock(result.delay)
            }
        }
    }
}
