package de.bravivan.matchprofile.domain.strategy.onboarding

import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingInput

/**
 * An interface defining contract for match profile onboarding strategy.
 */
interface MatchProfileOnboardingStrategy {
    /**
     * Determines which match profile onboarding should be shown.
     */
    suspend operator fun invoke(input: DetermineMatchProfileOnboardingInput): MatchProfileOnboarding
}
