/*
 * Lists the user actions that the lifestyle edit stack screen reports through the dialog content's
 * callback. As a sealed hierarchy, a when over it can be exhaustive. Actions without data are
 * singleton objects, and actions that carry a value are data classes compared by content.
 */
package de.bravivan.dorsano.view.model

import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

sealed class LifestyleEditStackUiEvent {
    object OnOpenLifestyleSuggestion : LifestyleEditStackUiEvent()

    data class OnSuggestionSubmitted(val wasSuccessful: Boolean) : LifestyleEditStackUiEvent()

    object OnSearchFieldIconClicked : LifestyleEditStackUiEvent()

    object OnCloseSearchFieldClicked : LifestyleEditStackUiEvent()

    object OnSubmitClicked : LifestyleEditStackUiEvent()

    data class OnInputTextChanged(val inputText: String) : LifestyleEditStackUiEvent()

    object OnInputTextRemoved : LifestyleEditStackUiEvent()

    object OnCloseClicked : LifestyleEditStackUiEvent()

    data class OnSelectedEditSolriLorClicked(
        val editSolriLor: SolriLorUiModel.EditSolriLor,
    ) : LifestyleEditStackUiEvent()

    object OnCloseErrorDialogClicked : LifestyleEditStackUiEvent()
}
