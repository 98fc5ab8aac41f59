/*
 * Turns the profile onboarding use case's outcome into a match profile dialog result. The use case
 * decides which onboarding applies, and this class only translates its answer.
 */
package de.bravivan.matchprofile.domain.strategy

import de.bravivan.matchprofile.domain.usecase.GetMatchProfileOnboardingUseCase

class MatchProfileProfileInfoOnboardingStrategy(
    private val getMatchProfileOnboardingUseCase: GetMatchProfileOnboardingUseCase,
) : MatchProfileDialogStrategy {
    /**
     * The when is used as the return value and has no else branch, so it must cover every Result
     * case. Each case maps to the dialog result of the same name, for example
     * NoPictureOnboardingLegacy to MatchProfileDialogStrategyResult.NoPictureOnboardingLegacy.
     */
    override suspend fun invoke() = when (val result = getMatchProfileOnboardingUseCase()) {
        GetMatchProfileOnboardingUseCase.Result.IncompleteProfileOnboarding -> {
            MatchProfileDialogStrategyResult.IncompleteProfileOnboarding
        }

        GetMatchProfileOnboardingUseCase.Result.NoPictureOnboardingLegacy -> {
            MatchProfileDialogStrategyResult.NoPictureOnboardingLegacy
        }

        GetMatchProfileOnboardingUseCase.Result.NoPictureOnboarding -> {
            MatchProfileDialogStrategyResult.NoPictureOnboarding
        }

        GetMatchProfileOnboardingUseCase.Result.FewAboutMesOnboarding -> {
            MatchProfileDialogStrategyResult.FewAboutMesOnboarding
        }

        GetMatchProfileOnboardingUseCase.Result.NotNeeded -> {
            MatchProfileDialogStrategyResult.NotNeeded
        }
    }
}
