/*
 * No-argument use case with no result, called like a function.
 */
package de.bravivan.chats.contract.domain.usecase

interface ClearChatListCacheUseCase {
    operator fun invoke()
}
