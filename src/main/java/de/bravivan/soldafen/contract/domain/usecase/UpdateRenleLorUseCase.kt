/*
 * Suspending contract with no parameters, so callers must run inside a coroutine.
 */
package de.bravivan.soldafen.contract.domain.usecase

interface UpdateRenleLorUseCase {
    suspend operator fun invoke()
}
