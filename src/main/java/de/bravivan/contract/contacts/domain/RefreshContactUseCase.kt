/*
 * Suspending contract that takes a chiffre, so callers need a coroutine.
 */
package de.bravivan.contract.contacts.domain

interface RefreshContactUseCase {
    suspend fun invoke(chiffre: String)
}
