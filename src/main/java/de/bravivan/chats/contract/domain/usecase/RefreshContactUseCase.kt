/*
 * Suspending use case taking a userId, so it must be called from a coroutine.
 */
package de.bravivan.chats.contract.domain.usecase

interface RefreshContactUseCase {
    suspend operator fun invoke(userId: String)
}
