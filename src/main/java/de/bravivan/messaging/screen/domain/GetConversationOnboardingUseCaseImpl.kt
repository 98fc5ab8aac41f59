/*
 * Picks which onboarding, if any, the conversation screen should show. The choice depends on
 * whether new nudges are enabled and on two legacy checks.
 */
package de.bravivan.messaging.screen.domain

import de.bravivan.contract.messaging.screen.domain.GetConversationOnboardingUseCase
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import de.bravivan.user.domain.ShouldShowCompletenessOnboardingLegacyUseCase
import de.bravivan.user.domain.ShouldShowPictureOnboardingLegacyUseCase

class GetConversationOnboardingUseCaseImpl(
    private val shouldShowPictureOnboardingLegacyUseCase: ShouldShowPictureOnboardingLegacyUseCase,
    private val shouldShowCompletenessOnboardingLegacyUseCase: ShouldShowCompletenessOnboardingLegacyUseCase,
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase
) : GetConversationOnboardingUseCase {
    override suspend fun invoke(): GetConversationOnboardingUseCase.Result {
        // With new nudges off, a due picture onboarding wins over the completeness one.
        // newNudgesEnabledUseCase is called again below, so it runs twice when this branch is not
        // taken.
        if (!newNudgesEnabledUseCase() && shouldShowPictureOnboardingLegacyUseCase()) {
            return GetConversationOnboardingUseCase.Result.NoPictureOnboardingLegacy
        }

        // With new nudges on, no legacy onboarding is shown, and the short-circuit above skips the
        // picture check.
        if (newNudgesEnabledUseCase()) {
            return GetConversationOnboardingUseCase.Result.NotNeeded
        }

        // Reached only with new nudges off and no picture onboarding due. For example, an
        // incomplete profile gives IncompleteProfileOnboarding.
        if (shouldShowCompletenessOnboardingLegacyUseCase()) return GetConversationOnboardingUseCase.Result.IncompleteProfileOnboarding
        return GetConversationOnboardingUseCase.Result.NotNeeded
    }
}
