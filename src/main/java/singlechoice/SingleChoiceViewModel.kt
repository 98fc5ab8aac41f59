package singlechoice

import androidx.lifecycle.ViewModel
import de.bravivan.elementvalues.domain.model.ProfileElementId

/**
 * View model of the single-choice profile element editor; the screen tells it which element is
 * edited before the binding reads it.
 */
abstract class SingleChoiceViewModel : ViewModel() {

    /**
     * The screen passes the element being edited here before the binding first reads the view
     * model.
     */
    abstract fun setIdentifier(identifier: ProfileElementId)
}
