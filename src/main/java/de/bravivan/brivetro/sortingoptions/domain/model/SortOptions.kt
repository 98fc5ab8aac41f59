/*
 * Pairs the option list with the selected option string; both default to empty, so SortOptions()
 * has isValid false.
 */
package de.bravivan.brivetro.sortingoptions.domain.model

data class SortOptions(
    val sortingOptionsList: List<SortingOption> = emptyList(),
    val selectedSortOption: String = ""
) {
    val isValid = sortingOptionsList.isNotEmpty() && selectedSortOption.isNotEmpty()
}
