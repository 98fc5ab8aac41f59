/*
 * Suspending contract that invalidates the current token and returns nothing.
 */
package de.bravivan.contract.auth.domain.usecase

interface InvalidateTokenUseCase {
    suspend operator fun invoke()
}
