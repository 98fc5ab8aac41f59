/*
 * Contract for a stream reporting whether any sorting options are currently available.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import kotlinx.coroutines.flow.Flow

interface AreValidSortOptionsAvailableUseCase {
    operator fun invoke(): Flow<Boolean>
}
