/*
 * Suspending, function-style check returning a boolean; call it from a coroutine.
 */
package de.bravivan.dorsano.contract.guidance.domain

interface NewNudgesEnabledUseCase {
    suspend operator fun invoke(): Boolean
}
