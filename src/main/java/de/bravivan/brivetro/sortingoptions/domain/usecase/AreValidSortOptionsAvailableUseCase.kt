/*
 * Contract whose invoke returns a Flow of Booleans about sort-option availability.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import kotlinx.coroutines.flow.Flow

interface AreValidSortOptionsAvailableUseCase {
    operator fun invoke(): Flow<Boolean>
}
