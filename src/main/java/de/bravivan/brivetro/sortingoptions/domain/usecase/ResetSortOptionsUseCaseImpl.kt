package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetSortOptionsUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository,
    private val coroutineScope: CoroutineScope
) : ResetSortOptionsUseCase {
    /**
     * Returns before the reset completes; if the scope is already cancelled, the reset never runs.
     */
    override fun reset() {
        // reset is not suspending, so the local reset runs in the injected scope
        coroutineScope.launch {
            sortOptionsRepository.resetLocalSortOptions()
        }
    }
}
