package questionnairephoto

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new questionnaire
 * photo upload component from the application graph.
 */
interface QuestionnairePhotoUploadComponentProvider {
    /**
     * This returns the injector's Factory type, not the component itself.
     */
    fun questionnairePhotoUploadComponent(): questionnaire.photoupload.inject.QuestionnairePhotoUploadInjector.Factory
}
