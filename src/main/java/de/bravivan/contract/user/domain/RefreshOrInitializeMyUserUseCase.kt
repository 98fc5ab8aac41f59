/*
 * Suspending operation with no return value, so callers learn nothing of the outcome from it.
 */
package de.bravivan.contract.user.domain

fun interface RefreshOrInitializeMyUserUseCase {
    suspend operator fun invoke()
}
