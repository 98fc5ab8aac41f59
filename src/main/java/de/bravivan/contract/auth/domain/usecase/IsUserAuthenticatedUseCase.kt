/*
 * Suspending contract reporting whether the user is currently authenticated.
 */
package de.bravivan.contract.auth.domain.usecase

interface IsUserAuthenticatedUseCase {
    suspend operator fun invoke(): Boolean
}
