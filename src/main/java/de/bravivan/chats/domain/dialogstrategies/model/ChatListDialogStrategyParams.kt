/*
 * Wraps the origin value that a chat-list dialog strategy is run with, as one immutable parameter.
 */
package de.bravivan.chats.domain.dialogstrategies.model

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase

data class ChatListDialogStrategyParams(val ratingDialogOrigin: ShouldDisplayRatingDialogUseCase.Origin)
