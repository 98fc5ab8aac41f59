/*
 * Contract exposing sort options as a state flow with a readable current value.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.model.SortOptions
import kotlinx.coroutines.flow.StateFlow

interface ObserveSortOptionsUseCase {
    operator fun invoke(): StateFlow<SortOptions>
}
