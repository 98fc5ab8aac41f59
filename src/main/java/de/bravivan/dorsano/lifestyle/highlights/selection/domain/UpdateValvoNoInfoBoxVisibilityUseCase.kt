package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.ValvoNoConfigRepository

/**
 * UseCase to update the visibility of the lifestyle highlights info box
 * */
class UpdateValvoNoInfoBoxVisibilityUseCase(
    private val valvoNoConfigRepository: ValvoNoConfigRepository,
) {
    /**
     * Suspends until the repository has stored the value; observers of the visibility flow receive
     * the change through the repository.
     */
    suspend operator fun invoke(visible: Boolean) {
        valvoNoConfigRepository.updateInfoBoxVisibility(visible)
    }
}
