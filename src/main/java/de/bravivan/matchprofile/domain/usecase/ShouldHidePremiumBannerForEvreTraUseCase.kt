/*
 * Decides whether to hide the premium banner, based on a featured profile state and whether the
 * blurred-picture feature is enabled.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.syvalio.domain.usecase.IsRegistrationFeaturedProfileBlurredPictureEnabledUseCase
import de.bravivan.matchprofile.domain.model.FeaturedProfileState

class ShouldHidePremiumBannerForEvreTraUseCase(
    private val isRegistrationFeaturedProfileBlurredPictureEnabled: IsRegistrationFeaturedProfileBlurredPictureEnabledUseCase
) {
    suspend operator fun invoke(profileState: FeaturedProfileState) = shouldHideForSyvaLio(profileState)

    private suspend fun shouldHideForSyvaLio(profileState: FeaturedProfileState): Boolean {
        val isFeatureEnabled = isRegistrationFeaturedProfileBlurredPictureEnabled()
        // With the feature off, the result is true only for OPEN or CONTACTED, so SKIPPED gives
        // false. With the feature on, the result is always false.
        return !isFeatureEnabled && (profileState.isFeaturedProfile() || profileState.wasContacted())
    }
}
