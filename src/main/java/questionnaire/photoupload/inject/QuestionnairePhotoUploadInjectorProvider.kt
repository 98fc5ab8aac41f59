/*
 * Exposes the factory used to build QuestionnairePhotoUploadInjector instances.
 */
package questionnaire.photoupload.inject

interface QuestionnairePhotoUploadInjectorProvider {
    fun provideInjectorFactory(): QuestionnairePhotoUploadInjector.Factory
}
