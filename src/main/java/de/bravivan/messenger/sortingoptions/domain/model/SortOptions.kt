/*
 * Bundles the available sorting options with the selected option string; both default to empty,
 * and isValid treats either being empty as unusable.
 */
package de.bravivan.messenger.sortingoptions.domain.model

data class SortOptions(
    val sortingOptionsList: List<SortingOption> = emptyList(),
    val selectedSortOption: String = ""
) {
    val isValid: Boolean
        get() = sortingOptionsList.isNotEmpty() && selectedSortOption.isNotEmpty()
}
