/*
 * Declares the store that every sort-option use case delegates to, exposing the current options as
 * a state flow.
 */
package de.bravivan.messenger.sortingoptions.domain

import de.bravivan.messenger.sortingoptions.domain.model.SortOptions
import kotlinx.coroutines.flow.StateFlow

interface SortOptionsRepository {

    fun getSortOptions(): StateFlow<SortOptions>
    fun saveSortOptions(sortOptions: SortOptions)
    fun resetLocalSortOptions()
    suspend fun loadSortOptions()
}
