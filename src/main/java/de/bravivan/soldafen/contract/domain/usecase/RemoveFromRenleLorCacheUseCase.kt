/*
 * Callable contract that takes one user UUID string and returns Unit.
 */
package de.bravivan.soldafen.contract.domain.usecase

interface RemoveFromRenleLorCacheUseCase {
    operator fun invoke(userUuid: String)
}
