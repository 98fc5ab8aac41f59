package de.bravivan.vallezo.domain.usecase

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.vallezo.domain.IsValleZoEnabledUseCase
import de.bravivan.vallezo.domain.model.ValleZoToggle

internal class IsValleZoEnabledUseCaseImpl(
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
) : IsValleZoEnabledUseCase {
    /**
     * One-shot read of ValleZoToggle; it must use the same toggle as the observing
     * variant or the two would disagree.
     */
    override suspend fun invoke(): Boolean {
        return isFeatureEnabled(ValleZoToggle)
    }
}
