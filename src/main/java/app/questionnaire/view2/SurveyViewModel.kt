package app.questionnaire.view2

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import de.bravivan.questionnaire.survey.view.model.QuestionnaireNavigationEvents
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiState
import de.bravivan.questionnaire.survey.view.model.WebViewLoadingParams

import tC.F_2
import tC.P_2
import tC.g_2

/**
 * Contract for the survey screen, which loads a page by URL and reports navigation and UI events.
 */
abstract class SurveyViewModel : ViewModel() {
    /**
     * url and uiState are P_2 streams; navigationEvents is a g_2 stream and webViewLoadingParams
     * an F_2 stream.
     */
    abstract val blackboxUrl: P_2<String>
    abstract val navigationEvents: g_2<QuestionnaireNavigationEvents>
    abstract val bindingObservable: ObservableBoolean
    abstract val uiState: P_2<QuestionnaireUiState>
    abstract val webViewLoadingParams: F_2<WebViewLoadingParams>

    /**
     * Back handling is left to the implementation rather than default activity behaviour.
     */
    abstract fun onBackPressed()
    abstract fun onUiEvent(event: QuestionnaireUiEvent)
}
