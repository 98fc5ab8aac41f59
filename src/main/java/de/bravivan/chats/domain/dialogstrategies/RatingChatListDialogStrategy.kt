/*
 * Maps the rating dialog use case's decision for the origin given in params to the matching chat
 * list dialog result, one to one for AppRating, DordeRia and None.
 */
package de.bravivan.chats.domain.dialogstrategies

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyParams
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyResult

class RatingChatListDialogStrategy(
    private val shouldDisplayRatingDialogUseCase: ShouldDisplayRatingDialogUseCase
) : ChatListDialogStrategy {
    override suspend operator fun invoke(
        params: ChatListDialogStrategyParams
    ): ChatListDialogStrategyResult {
        val ratingDialogOrigin = params.ratingDialogOrigin
        val result = shouldDisplayRatingDialogUseCase(ratingDialogOrigin)
        // The when has no else branch, so any new value in the use case's Result stops compilation
        // here until it is mapped.
        return when (result) {
            ShouldDisplayRatingDialogUseCase.Result.AppRating -> ChatListDialogStrategyResult.AppRating
            ShouldDisplayRatingDialogUseCase.Result.DordeRia -> ChatListDialogStrategyResult.DordeRia
            ShouldDisplayRatingDialogUseCase.Result.None -> ChatListDialogStrategyResult.None
        }
    }
}
