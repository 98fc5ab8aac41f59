/*
 * Declares the single store behind these use cases: callers read one StateFlow of SortOptions,
 * while the suspend methods load, save or reset it.
 */
package de.bravivan.brivetro.sortingoptions.domain

import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import kotlinx.coroutines.flow.StateFlow

interface SortOptionsRepository {
    fun getSortOptions(): StateFlow<SortOptions>
    suspend fun loadSortOptions()
    suspend fun saveSortOptions(sortOptions: SortOptions)
    suspend fun saveSelectedSortOption(selectedSortOption: String)
    suspend fun resetLocalSortOptions()
}
