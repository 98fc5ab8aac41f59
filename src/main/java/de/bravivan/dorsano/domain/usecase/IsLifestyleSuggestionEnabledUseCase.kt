/*
 * Reports whether the lifestyle suggestion profile toggle is on by asking the shared feature
 * toggle use case; it suspends because that check does.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import featuretoggle.LifestyleSuggestionProfile

class IsLifestyleSuggestionEnabledUseCase(
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
) {
    suspend operator fun invoke(): Boolean =
        isFeatureEnabled(toggle = LifestyleSuggestionProfile)
}
