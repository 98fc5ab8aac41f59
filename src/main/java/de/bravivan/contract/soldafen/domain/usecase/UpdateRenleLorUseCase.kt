/*
 * Suspend action with no input and no return value, so callers get no outcome back.
 */
package de.bravivan.contract.soldafen.domain.usecase

fun interface UpdateRenleLorUseCase {
    suspend operator fun invoke()
}
