/*
 * Chooses which profile onboarding prompt to show, if any. It first reads the new-nudges flag and
 * then runs one of two ordered pairs of checks. Each branch stops at the first check that is true,
 * so the picture check always wins over the second check. Checks after a match are never called.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import de.bravivan.dorsano.contract.guidance.domain.ShouldShowFewAboutMesDialogUseCase
import de.bravivan.user.domain.ShouldShowCompletenessOnboardingLegacyUseCase
import de.bravivan.user.domain.ShouldShowPictureOnboardingLegacyUseCase
import de.bravivan.user.domain.ShouldShowPictureOnboardingUseCase

class GetMatchProfileOnboardingUseCase(
    private val shouldShowPictureOnboardingLegacyUseCase: ShouldShowPictureOnboardingLegacyUseCase,
    private val shouldShowPictureOnboardingUseCase: ShouldShowPictureOnboardingUseCase,
    private val shouldShowCompletenessOnboardingLegacyUseCase: ShouldShowCompletenessOnboardingLegacyUseCase,
    private val shouldShowFewAboutMesOnboardingUseCase: ShouldShowFewAboutMesDialogUseCase,
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase,
) {

    sealed class Result {
        data object NoPictureOnboardingLegacy: Result()
        data object NoPictureOnboarding: Result()
        data object IncompleteProfileOnboarding: Result()
        data object FewAboutMesOnboarding: Result()
        data object NotNeeded: Result()
    }

    suspend operator fun invoke(): Result {
        // With new nudges off, only the two legacy checks run, so NoPictureOnboarding and
        // FewAboutMesOnboarding can only come from the other branch.
        return if(!newNudgesEnabledUseCase()) {
            when {
                shouldShowPictureOnboardingLegacyUseCase() -> Result.NoPictureOnboardingLegacy
                shouldShowCompletenessOnboardingLegacyUseCase() -> Result.IncompleteProfileOnboarding
                else -> Result.NotNeeded
            }
        } else {
            when {
            shouldShowPictureOnboardingUseCase() -> Result.NoPictureOnboarding
            // This check is reached only when the picture check is false. For example, false then
            // true gives FewAboutMesOnboarding, and false twice gives NotNeeded.
            shouldShowFewAboutMesOnboardingUseCase() -> Result.FewAboutMesOnboarding
            else -> Result.NotNeeded
            }
        }
    }
}
