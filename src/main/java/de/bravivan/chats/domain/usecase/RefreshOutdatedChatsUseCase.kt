/*
 * Contract for a suspending, argument-free action that refreshes outdated chats.
 */
package de.bravivan.chats.domain.usecase

interface RefreshOutdatedChatsUseCase {
    suspend operator fun invoke()
}
