/*
 * Turns the stream of non-null profile unlocks into a stream of their amounts, so each emitted
 * unlock yields one count.
 */
package de.bravivan.syrafen.core.domain.usecase

import de.bravivan.contract.profileunlock.domain.usecase.ObserveProfileUnlocksAmountUseCase
import kotlinx.coroutines.flow.map

internal class ObserveProfileUnlocksAmountUseCaseImpl(
    private val observeProfileUnlocksUseCase: ObserveProfileUnlocksUseCase
) : ObserveProfileUnlocksAmountUseCase {
    override operator fun invoke() = observeProfileUnlocksUseCase().map { it.amount }
}
