/*
 * Turns the domain sort options into UI state: each option becomes one of three UI variants or is
 * dropped, and the remaining variants are wrapped in a Content state. An option is marked as
 * selected when its key equals the selected sort option key.
 */
package app.brivetro.sorting

import de.bravivan.brivetro.sortingoptions.domain.model.SortOptionMitigation
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import de.bravivan.brivetro.sortingoptions.domain.model.SortingOption
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionUiState
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiState

class SortOptionsUiMapper {

    /**
     * The branches are checked in order, so an option that has both a mitigation and info text
     * becomes BlockedWithTeaser and its info is not passed on.
     */
    private fun buildSortOptionUiState(option: SortingOption, selectedSortOption: String): SortOptionUiState? =
        when {
            // An option with an empty label returns null, and mapNotNull then removes it from the
            // list.
            option.label.isEmpty() -> null

            option.sortOptionMitigation != SortOptionMitigation.NONE -> SortOptionUiState.BlockedWithTeaser(
                key = option.key,
                label = option.label,
                isSelected = option.key == selectedSortOption,
                sortOptionMitigation = option.sortOptionMitigation
            )
            option.info.isNotEmpty() -> SortOptionUiState.BlockedWithInfo(
                key = option.key,
                label = option.label,
                isSelected = option.key == selectedSortOption,
                info = option.info
            )
            option.sortOptionMitigation == SortOptionMitigation.NONE -> SortOptionUiState.Available(
                key = option.key,
                label = option.label,
                isSelected = option.key == selectedSortOption
            )
            else -> null
        }

    fun buildSortOptionsUiState(sortOptions: SortOptions): SortOptionsUiState {
        // The options keep their input order. An empty input list gives Content with an empty
        // list. If several options share the selected key, each of them is flagged as selected.
        val newSortOptions = sortOptions.sortingOptionsList.mapNotNull {
            buildSortOptionUiState(it, sortOptions.selectedSortOption)
        }
        return SortOptionsUiState.Content(newSortOptions)
    }
}
