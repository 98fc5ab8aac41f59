/*
 * Closed set of chat-list dialog outcomes, each a stateless singleton, so a `when` over it is
 * exhaustive and a new case forces every such `when` to handle it.
 */
package de.bravivan.chats.domain.dialogstrategies.model

sealed class ChatListDialogStrategyResult {
    object AppRating : ChatListDialogStrategyResult()
    object DordeRia : ChatListDialogStrategyResult()
    object MessageNotification : ChatListDialogStrategyResult()
    object MatchRequestOnboarding : ChatListDialogStrategyResult()
    object None : ChatListDialogStrategyResult()
}
