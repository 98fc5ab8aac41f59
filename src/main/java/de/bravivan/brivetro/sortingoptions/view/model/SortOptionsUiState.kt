/*
 * Screen state is either Loading or Content, which holds the list of SortOptionUiState entries.
 */
package de.bravivan.brivetro.sortingoptions.view.model

sealed class SortOptionsUiState() {
    data object Loading : SortOptionsUiState()
    data class Content(val sortOptions: List<SortOptionUiState>) : SortOptionsUiState()
}
