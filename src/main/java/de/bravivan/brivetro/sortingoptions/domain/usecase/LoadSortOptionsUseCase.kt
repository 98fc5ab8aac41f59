/*
 * Suspending contract that triggers a sort-options load and returns nothing.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

interface LoadSortOptionsUseCase {
    suspend operator fun invoke()
}
