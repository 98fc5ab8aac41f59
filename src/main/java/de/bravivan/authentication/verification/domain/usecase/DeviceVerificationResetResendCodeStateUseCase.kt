/*
 * Clears the device-verification blocked state held by the repository.
 */
package de.bravivan.authentication.verification.domain.usecase

import de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository

class DeviceVerificationResetResendCodeStateUseCase(
    private val deviceVerificationBlockedRepository: DeviceVerificationBlockedRepository
) {
    /**
     * Called as a function, with no arguments and no result.
     */
    operator fun invoke() {
        deviceVerificationBlockedRepository.resetBlockedState()
    }
}
