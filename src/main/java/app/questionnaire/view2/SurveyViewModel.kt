/*
 * Defines what a questionnaire screen binds to: state and URL streams to collect, navigation
 * events, web view loading parameters and a data-binding flag. It also gives entry points for back
 * presses and UI events.
 */
package app.questionnaire.view2

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import de.bravivan.questionnaire.survey.view.model.QuestionnaireNavigationEvents
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiState
import de.bravivan.questionnaire.survey.view.model.WebViewLoadingParams

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class SurveyViewModel : ViewModel() {
    /**
     * url and uiState are StateFlow streams; navigationEvents is a Flow stream and webViewLoadingParams
     * a SharedFlow stream.
     */
    abstract val blackboxUrl: StateFlow<String>
    abstract val navigationEvents: Flow<QuestionnaireNavigationEvents>
    /**
     * This is an ObservableBoolean for data binding in layouts, kept apart from the flow-based
     * state.
     */
    abstract val bindingObservable: ObservableBoolean
    abstract val uiState: StateFlow<QuestionnaireUiState>
    abstract val webViewLoadingParams: SharedFlow<WebViewLoadingParams>

    abstract fun onBackPressed()
    abstract fun onUiEvent(event: QuestionnaireUiEvent)
}
