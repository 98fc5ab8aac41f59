/*
 * Suspending contract with no arguments and no result, so completion or a thrown exception is its
 * only outcome.
 */
package de.bravivan.contract.messaging.base.domain.usecase

interface MigrateLikesToLocalStorageUseCase {
    suspend operator fun invoke()
}
