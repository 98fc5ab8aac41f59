/*
 * Screen state holding the typed suggestion and whether submitting is allowed.
 */
package de.bravivan.dorsano.lifestyle.suggestion.view.model

interface LifestyleSuggestionUiState {
    data class Content(
        val suggestion: String,
        val isSubmitEnabled: Boolean
    ) : LifestyleSuggestionUiState
}
