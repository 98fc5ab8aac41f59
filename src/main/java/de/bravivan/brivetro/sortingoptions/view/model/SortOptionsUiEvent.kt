/*
 * Lists the user actions on the sort options; both click events name the option by its key.
 */
package de.bravivan.brivetro.sortingoptions.view.model

sealed class SortOptionsUiEvent {
    data class OnSortOptionSelected(val key: String) : SortOptionsUiEvent()

    data class OnSortOptionWithTeaserClicked(val key: String) : SortOptionsUiEvent()
    data object OnDialogClosed : SortOptionsUiEvent()
}
