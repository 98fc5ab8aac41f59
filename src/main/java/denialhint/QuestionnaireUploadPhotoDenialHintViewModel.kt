package denialhint

import androidx.lifecycle.ViewModel

/**
 * View model of the hint shown after the photo permission was denied. The screen sets itself as
 * [QuestionnaireUploadPhotoDenialHintActions] listener before [initialize], and reports each resume,
 * including the return from the app settings.
 */
abstract class QuestionnaireUploadPhotoDenialHintViewModel : ViewModel() {

    abstract fun setListener(listener: QuestionnaireUploadPhotoDenialHintActions)

    abstract fun initialize()

    /**
     * Also called on the first resume, so repeated calls must be harmless.
     */
    abstract fun onScreenResumed()
}
