/*
 * Shared contract for chat list dialog deciders. Each one suspends, receives the same params and
 * returns a dialog result, or None.
 */
package de.bravivan.chats.domain.dialogstrategies

import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyParams
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyResult

interface ChatListDialogStrategy {
    suspend operator fun invoke(params: ChatListDialogStrategyParams): ChatListDialogStrategyResult
}
