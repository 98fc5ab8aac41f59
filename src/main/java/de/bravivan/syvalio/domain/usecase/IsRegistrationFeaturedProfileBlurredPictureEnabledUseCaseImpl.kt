/*
 * Answers whether one specific feature toggle, SyvaLioBlurredPictureToggle, is on, by handing it
 * to the shared feature-toggle use case.
 */
package de.bravivan.syvalio.domain.usecase

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.syvalio.domain.usecase.IsRegistrationFeaturedProfileBlurredPictureEnabledUseCase
import de.bravivan.syvalio.domain.model.SyvaLioBlurredPictureToggle

class IsRegistrationFeaturedProfileBlurredPictureEnabledUseCaseImpl(private val isFeatureEnabled: IsFeatureEnabledUseCase) : IsRegistrationFeaturedProfileBlurredPictureEnabledUseCase {
    /**
     * Returns the lookup's result unchanged; the return type is inferred from the
     * IsFeatureEnabledUseCase call.
     */
    override suspend operator fun invoke() = isFeatureEnabled(SyvaLioBlurredPictureToggle)
}
