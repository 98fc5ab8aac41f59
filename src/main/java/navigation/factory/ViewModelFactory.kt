/*
 * Module-internal factory creating QuestionnaireViewModelImpl from a SavedStateHandle.
 */
package navigation.factory

import androidx.lifecycle.SavedStateHandle
import app.questionnaire.view2.QuestionnaireViewModelImpl

internal fun interface ViewModelFactory {
    fun create(savedStateHandle: SavedStateHandle): QuestionnaireViewModelImpl
}
