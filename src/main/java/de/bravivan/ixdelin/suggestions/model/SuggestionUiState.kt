/*
 * Holds the typed suggestion plus screen strings that default to empty.
 */
package de.bravivan.ixdelin.suggestions.model

import androidx.compose.runtime.Immutable

@Immutable
data class SuggestionUiState(
    val suggestion: String,
    val placeHolderText: String = "",
    val suggestionContentText: String = "",
    val buttonText: String = "",
    val titleText: String = ""
) {
    /**
     * Recomputed on each read; any nonempty text, even only spaces, enables submit.
     */
    val isSubmitEnabled: Boolean
        get() = suggestion.isNotEmpty()
}
