/*
 * Contract handing out the sort-options StateFlow, giving callers the current value plus later
 * updates.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import kotlinx.coroutines.flow.StateFlow

interface ObserveSortOptionsUseCase {
    operator fun invoke(): StateFlow<SortOptions>
}
