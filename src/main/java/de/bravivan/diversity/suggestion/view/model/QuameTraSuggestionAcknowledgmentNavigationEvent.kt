/*
 * Sealed navigation event type whose only case is the singleton Finish.
 */
package de.bravivan.diversity.suggestion.view.model

sealed interface QuameTraSuggestionAcknowledgmentNavigationEvent {
    object Finish : QuameTraSuggestionAcknowledgmentNavigationEvent
}
