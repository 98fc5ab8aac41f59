/*
 * Refreshes a single chat by user id through the chat list repository, suspending until the
 * repository call finishes.
 */
package de.bravivan.chats.domain.usecase

import de.bravivan.chats.contract.domain.usecase.RefreshContactUseCase
import de.bravivan.chats.domain.ChatListRepository

class RefreshChatUseCaseImpl(private val repository: ChatListRepository) : RefreshContactUseCase {
    override suspend fun invoke(userId: String) = repository.refreshChat(userId)
}
