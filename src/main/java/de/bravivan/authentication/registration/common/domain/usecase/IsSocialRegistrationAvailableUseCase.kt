/*
 * Reports whether social sign-up can be offered. This depends only on whether
 * IsFeatureEnabledUseCase reports RegistrationWithGoogleToggle as enabled.
 */
package de.bravivan.authentication.registration.common.domain.usecase

import de.bravivan.authentication.registration.common.domain.toggle.RegistrationWithGoogleToggle
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase

class IsSocialRegistrationAvailableUseCase(
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
) {
    suspend operator fun invoke(): Boolean {
        return isFeatureEnabled(RegistrationWithGoogleToggle)
    }
}
