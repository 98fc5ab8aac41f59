/*
 * Passes whenever the caller's use-case parameters are an AfterConversation instance, whatever
 * their contents and whatever the stored rating data.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase

class LeftConversationConditionStrategy : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) =
        params.useCaseParams is ShouldDisplayRatingDialogUseCase.Params.AfterConversation
}
