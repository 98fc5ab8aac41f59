/*
 * Clears the user's stored tracking opt-in by delegating to the repository's
 * resetUserTrackingOptIn, returning nothing and adding no logic.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.privacysettings.domain.ResetUserTrackingOptInUseCase

class ResetUserTrackingOptInUseCaseImpl(
    private val privacySettingsRepository: PrivacySettingsRepository
) : ResetUserTrackingOptInUseCase {
    override suspend fun invoke() {
        privacySettingsRepository.resetUserTrackingOptIn()
    }
}
