/*
 * Events from the suggestion input: text edits carry the new string; back and submit carry no
 * data.
 */
package de.bravivan.ixdelin.suggestions.model

import androidx.compose.runtime.Immutable

sealed interface SuggestionUiEvent {

    @Immutable
    data class SuggestionTextChanged(val text: String) : SuggestionUiEvent

    @Immutable
    object OnBack : SuggestionUiEvent

    @Immutable
    object Submit : SuggestionUiEvent
}
