/*
 * Suspending contract, called like a function, that returns a username or null.
 */
package de.bravivan.contract.authentication.common.domain

interface GetLastUsernameUseCase {
    suspend operator fun invoke(): String?
}
