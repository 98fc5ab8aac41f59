/*
 * Contract for a suspending call that triggers loading of sort options.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

interface LoadSortOptionsUseCase {
    suspend operator fun invoke()
}
