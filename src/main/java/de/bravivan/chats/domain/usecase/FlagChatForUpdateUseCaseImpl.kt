/*
 * Hands a user id to the chat list repository so that user's chat is scheduled for a selective
 * refresh.
 */
package de.bravivan.chats.domain.usecase

import de.bravivan.chats.contract.domain.usecase.FlagChatForUpdateUseCase
import de.bravivan.chats.domain.ChatListRepository

class FlagChatForUpdateUseCaseImpl(
    private val repository: ChatListRepository,
) : FlagChatForUpdateUseCase {
    override fun invoke(userId: String) = repository.scheduleSelectiveRefresh(userId)
}
