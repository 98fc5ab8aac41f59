/*
 * Closed set of user actions the lifestyle picker can emit, covering lifestyle and category
 * selection, search toggling and input, navigation, closing, suggestions, retry and deselection.
 */
package de.bravivan.dorsano.lifestyle.editstack.view.model

sealed interface LifestylePickerUiEvent {

    data class SelectLifestyle(val lifestyleId: Long) : LifestylePickerUiEvent

    /**
     * Holds the raw search text as typed, with no trimming applied here.
     */
    data class Search(val input: String) : LifestylePickerUiEvent

    data class SelectCategory(val id: Long) : LifestylePickerUiEvent

    data object OnTitleClicked : LifestylePickerUiEvent

    data object EnableSearch : LifestylePickerUiEvent
    data object DisableSearch : LifestylePickerUiEvent
    data object ResetSearch : LifestylePickerUiEvent


    data object Next : LifestylePickerUiEvent

    data object Submit : LifestylePickerUiEvent

    data object Close : LifestylePickerUiEvent
    data object Cancel : LifestylePickerUiEvent

    data object OnOpenLifestyleSuggestion : LifestylePickerUiEvent
    /**
     * Carries the submission outcome as a flag, so both outcomes arrive through one event type.
     */
    data class OnSuggestionSubmit(val isSubmitted: Boolean) : LifestylePickerUiEvent

    data object Retry : LifestylePickerUiEvent

    /**
     * Names the lifestyle to deselect by id; the cancel event below carries no id.
     */
    data class DeselectLifestyle(val id: Long) : LifestylePickerUiEvent
    data object CancelLifestyleDeselection : LifestylePickerUiEvent
}
