/*
 * Suggestion input events: edited text, a submit request, and going back.
 */
package de.bravivan.dorsano.lifestyle.suggestion.view.model

interface LifestyleSuggestionUiEvent {
    data class SuggestionTextChanged(val text: String) : LifestyleSuggestionUiEvent
    object Submit : LifestyleSuggestionUiEvent
    object OnBack : LifestyleSuggestionUiEvent
}
