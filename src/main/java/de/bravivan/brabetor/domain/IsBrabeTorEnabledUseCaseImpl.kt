package de.bravivan.brabetor.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.brabetor.domain.IsBrabeTorEnabledUseCase

class IsBrabeTorEnabledUseCaseImpl(
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase
) : IsBrabeTorEnabledUseCase {
    /**
     * Yields false whenever the toggle resolves to its default, since BrabeTorToggle defaults
     * off.
     */
    override suspend fun invoke(): Boolean =
        isFeatureEnabledUseCase(BrabeTorToggle)
}
