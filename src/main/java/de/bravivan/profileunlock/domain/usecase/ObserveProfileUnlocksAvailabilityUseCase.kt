/*
 * Turns the stream of profile unlock entities into a stream of booleans that is true while the
 * latest entity reports profile unlocks.
 */
package de.bravivan.profileunlock.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import de.bravivan.profileunlock.core.domain.usecase.GetProfileUnlocksUseCase

class ObserveProfileUnlocksAvailabilityUseCase(
    private val getProfileUnlocksUseCase: GetProfileUnlocksUseCase
) {
    /**
     * Each source emission yields one boolean, and repeated values are passed on unchanged.
     */
    operator fun invoke(): Flow<Boolean> =
        getProfileUnlocksUseCase()
            .map { unlocksEntity -> unlocksEntity.hasProfileUnlocks() }
}
