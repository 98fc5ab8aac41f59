/*
 * Suspending command with no arguments and no result, so callers must invoke it from a coroutine.
 */
package de.bravivan.aldarex.core.domain.usecase

interface ResetAndRestartFromFirstPageUseCase {
    suspend operator fun invoke()
}
