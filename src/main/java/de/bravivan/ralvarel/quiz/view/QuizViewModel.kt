/*
 * Contract the quiz screen relies on: a flow of one-off dialog effects, a state flow holding the
 * screen state, and one entry point for UI events.
 */
package de.bravivan.ralvarel.quiz.view

import androidx.lifecycle.ViewModel
import app.event.DialogEvent
import de.bravivan.ralvarel.quiz.view.model.QuizUiEvent
import de.bravivan.ralvarel.quiz.view.model.QuizUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class QuizViewModel : ViewModel() {
    abstract val effects: Flow<DialogEvent>
    abstract val uiState: StateFlow<QuizUiState>

    abstract fun handleUiEvent(event: QuizUiEvent)
}
