/*
 * Declares the single entry point for acting on photo-upload questionnaire navigation events.
 */
package questionnaire

import de.bravivan.questionnaire.photoupload.view.model.QuestionnairePhotoUploadNavigationEvent

interface QuestionnairePhotoUploadNavigator {
    fun navigate(event: QuestionnairePhotoUploadNavigationEvent)
}
