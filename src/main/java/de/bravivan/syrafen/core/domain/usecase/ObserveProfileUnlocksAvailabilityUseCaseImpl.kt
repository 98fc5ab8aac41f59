/*
 * Turns the profile unlock stream into a Boolean stream by calling hasProfileUnlocks on each
 * emitted unlock. Equal consecutive values are not filtered out, so collectors may see repeats.
 */
package de.bravivan.syrafen.core.domain.usecase

import de.bravivan.contract.profileunlock.domain.usecase.ObserveProfileUnlocksAvailabilityUseCase
import kotlinx.coroutines.flow.map

internal class ObserveProfileUnlocksAvailabilityUseCaseImpl(
    private val observeProfileUnlocksUseCase: ObserveProfileUnlocksUseCase
) : ObserveProfileUnlocksAvailabilityUseCase {
    override operator fun invoke() = observeProfileUnlocksUseCase().map { it.hasProfileUnlocks() }
}
