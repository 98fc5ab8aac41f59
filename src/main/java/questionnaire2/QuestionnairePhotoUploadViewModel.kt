/*
 * Defines what the photo-upload questionnaire screen uses: it observes uiState, collects one-off
 * navigationEvents and reports user actions through onUiEvent.
 */
package questionnaire2

import androidx.lifecycle.ViewModel
import de.bravivan.questionnaire.photoupload.view.model.QuestionnairePhotoUploadNavigationEvent
import de.bravivan.questionnaire.photoupload.view.model.QuestionnairePhotoUploadUiEvent
import de.bravivan.questionnaire.photoupload.view.model.QuestionnairePhotoUploadUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class QuestionnairePhotoUploadViewModel : ViewModel() {
    abstract val uiState: StateFlow<QuestionnairePhotoUploadUiState>
    abstract val navigationEvents: Flow<QuestionnairePhotoUploadNavigationEvent>
    abstract fun onUiEvent(event: QuestionnairePhotoUploadUiEvent)
}
