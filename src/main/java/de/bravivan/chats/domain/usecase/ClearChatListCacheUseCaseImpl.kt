/*
 * Clears the chat list repository's cache when invoked and returns whatever the repository's clear
 * call returns.
 */
package de.bravivan.chats.domain.usecase

import de.bravivan.chats.contract.domain.usecase.ClearChatListCacheUseCase
import de.bravivan.chats.domain.ChatListRepository

class ClearChatListCacheUseCaseImpl(private val repository: ChatListRepository) :
    ClearChatListCacheUseCase {
    override fun invoke() = repository.clear()
}
