/*
 * Contract for choosing which dialog, if any, the chat list shows, given the origin of the
 * rating-dialog check.
 */
package de.bravivan.chats.domain.usecase

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyResult

interface EvaluateChatListDialogStrategiesUseCase {
    suspend operator fun invoke(origin: ShouldDisplayRatingDialogUseCase.Origin): ChatListDialogStrategyResult
}
