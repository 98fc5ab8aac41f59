/*
 * Reports whether social login can be offered, judged solely by whether the feature-toggle use
 * case enables the Google login toggle.
 */
package de.bravivan.authentication.zentevan.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import featuretoggle2.GoogleLoginFeatureToggle

class IsSocialLoginAvailableUseCase(
    private val isFeatureEnabled: IsFeatureEnabledUseCase
) {

    suspend operator fun invoke(): Boolean =
        isFeatureEnabled(GoogleLoginFeatureToggle)
}
