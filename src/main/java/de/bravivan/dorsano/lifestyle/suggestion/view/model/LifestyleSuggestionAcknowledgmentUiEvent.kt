/*
 * Two events an acknowledgment screen can send: going back, or finishing.
 */
package de.bravivan.dorsano.lifestyle.suggestion.view.model

interface LifestyleSuggestionAcknowledgmentUiEvent {
    object OnBack : LifestyleSuggestionAcknowledgmentUiEvent
    object OnDone : LifestyleSuggestionAcknowledgmentUiEvent
}
