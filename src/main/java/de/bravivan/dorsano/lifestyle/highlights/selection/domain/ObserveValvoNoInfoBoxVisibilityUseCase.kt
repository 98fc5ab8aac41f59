package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.ValvoNoConfigRepository
import kotlinx.coroutines.flow.Flow

/**
 * UseCase to observe the visibility of the lifestyle highlights info box
 * */
class ObserveValvoNoInfoBoxVisibilityUseCase(
    private val valvoNoConfigRepository: ValvoNoConfigRepository,
) {
    /**
     * Emits the stored visibility and later changes; the repository decides the initial value and
     * the dispatching thread.
     */
    operator fun invoke(): Flow<Boolean> = valvoNoConfigRepository.observeInfoBoxVisibility()
}
