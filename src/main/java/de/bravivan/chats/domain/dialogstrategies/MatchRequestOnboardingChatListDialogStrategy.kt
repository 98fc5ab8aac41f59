/*
 * Decides whether the chat list shows the match request onboarding dialog. The decision rests only
 * on whether the MATCH_REQUEST_LISTS onboarding feature should be shown, and the params are
 * ignored.
 */
package de.bravivan.chats.domain.dialogstrategies

import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyParams
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyResult
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature
import de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCase

class MatchRequestOnboardingChatListDialogStrategy(
    private val shouldShowOnboardingFeatureUseCase: ShouldShowOnboardingFeatureUseCase
) : ChatListDialogStrategy {

    override suspend operator fun invoke(
        params: ChatListDialogStrategyParams
    ): ChatListDialogStrategyResult {
        return when {
            // The use case is queried on every invocation, and a false answer maps to None.
            shouldShowOnboardingFeatureUseCase(OnboardingFeature.MATCH_REQUEST_LISTS) ->
                    ChatListDialogStrategyResult.MatchRequestOnboarding

            else -> ChatListDialogStrategyResult.None
        }
    }
}
