/*
 * Suspending contract that stores a newly selected sort option string.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

interface SaveSelectedSortOptionUseCase {
    suspend operator fun invoke(selectedSortOption: String)
}
