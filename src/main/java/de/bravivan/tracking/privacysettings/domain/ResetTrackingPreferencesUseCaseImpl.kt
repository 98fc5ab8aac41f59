/*
 * Clears the stored tracking preferences by delegating to the repository; the invoke operator lets
 * callers run it as useCase().
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.privacysettings.domain.ResetTrackingPreferencesUseCase

class ResetTrackingPreferencesUseCaseImpl(
    private val privacySettingsRepository: PrivacySettingsRepository
) : ResetTrackingPreferencesUseCase {
    override suspend operator fun invoke() {
        privacySettingsRepository.resetTrackingPreferences()
    }
}
