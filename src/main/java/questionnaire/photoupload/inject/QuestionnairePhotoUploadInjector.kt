/*
 * Defines an injector that supplies a QuestionnairePhotoUploadFragment's dependencies, plus a
 * nested Factory that builds such an injector from a Context.
 */
package questionnaire.photoupload.inject

import android.content.Context
import de.bravivan.questionnaire.photoupload.view.QuestionnairePhotoUploadFragment

abstract class QuestionnairePhotoUploadInjector {
    abstract fun inject(fragment: QuestionnairePhotoUploadFragment)

    interface Factory {
        fun create(context: Context): QuestionnairePhotoUploadInjector
    }
}
