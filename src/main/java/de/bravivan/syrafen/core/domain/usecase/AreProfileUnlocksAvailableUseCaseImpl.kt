/*
 * Reports whether any profile unlocks remain by reading the count from
 * GetNumberOfProfileUnlocksUseCase; a count of zero or below yields false.
 */
package de.bravivan.syrafen.core.domain.usecase

import de.bravivan.contract.profileunlock.domain.usecase.AreProfileUnlocksAvailableUseCase

internal class AreProfileUnlocksAvailableUseCaseImpl(
    private val getNumberOfProfileUnlocks: GetNumberOfProfileUnlocksUseCase
) : AreProfileUnlocksAvailableUseCase {
    override operator fun invoke(): Boolean = getNumberOfProfileUnlocks() > 0
}
