/*
 * Suspending boolean query invoked like a function, so callers need a coroutine.
 */
package de.bravivan.dorsano.contract.guidance.domain

interface ShouldShowFewAboutMesDialogUseCase {
    suspend operator fun invoke(): Boolean
}
