/*
 * Defines the two events an acknowledgment screen can emit: going back or finishing.
 */
package de.bravivan.ixdelin.suggestions.model

import androidx.compose.runtime.Immutable

sealed interface SuggestionAcknowledgmentUiEvent {

    @Immutable
    object OnBack : SuggestionAcknowledgmentUiEvent

    @Immutable
    object OnDone : SuggestionAcknowledgmentUiEvent
}
