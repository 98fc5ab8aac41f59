/*
 * Suspending contract, called like a function, that takes a username and returns nothing.
 */
package de.bravivan.contract.authentication.common.domain

interface StoreLastUsernameUseCase {
    suspend operator fun invoke(username: String)
}
