/*
 * Runs an injected set of onboarding strategies on the input and returns the first onboarding that
 * applies. It returns NotNeeded when the input is null or no strategy applies.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.strategy.onboarding.MatchProfileOnboardingStrategy

class DetermineMatchProfileOnboardingUseCase(
    private val strategies: Set<MatchProfileOnboardingStrategy>,
) {
    private suspend fun determineOnboarding(input: DetermineMatchProfileOnboardingInput): MatchProfileOnboarding {
        // Which strategy wins depends on the iteration order of the injected Set, and strategies
        // after the first match are not invoked.
        strategies.forEach { strategy ->
            val onboarding = strategy(input)
            if (onboarding.applies()) {
                return onboarding
            }
        }
        return MatchProfileOnboarding.NotNeeded
    }

    suspend operator fun invoke(input: DetermineMatchProfileOnboardingInput?): MatchProfileOnboarding {
        // A null input skips every strategy.
        return input?.let { determineOnboarding(it) } ?: MatchProfileOnboarding.NotNeeded
    }
}
