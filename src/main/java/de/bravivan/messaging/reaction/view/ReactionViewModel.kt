package de.bravivan.messaging.reaction.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.bravivan.messaging.reaction.view.model.ReactionNavigationEvent
import de.bravivan.messaging.reaction.view.model.ReactionUiEvent
import de.bravivan.messaging.reaction.view.model.ReactionUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Reaction dialog state exposed as streams, with the callbacks the dialog calls.
 */
abstract class ReactionViewModel : ViewModel() {
    /**
     * Holds the current dialog state for rendering.
     */
    abstract val uiState: StateFlow<ReactionUiState>

    /**
     * Carries one-off navigation events for the dialog to consume.
     */
    abstract val navigationEvents: Flow<ReactionNavigationEvent>

    abstract fun dismissDialog()
    abstract fun onScreenResumed()
    abstract fun onUiEvent(event: ReactionUiEvent)

    /**
     * Creates the view model for one dialog from its saved state, which holds the dialog params.
     */
    interface Factory {
        fun createViewModel(savedStateHandle: SavedStateHandle): ReactionViewModel
    }
}
