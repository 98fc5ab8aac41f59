package editprofile

import androidx.lifecycle.ViewModel
import de.bravivan.elementvalues.domain.model.ProfileElementId

/**
 * View model of the single-choice profile element editor; load starts reading the element the
 * screen edits.
 */
abstract class EditProfileViewModel : ViewModel() {

    /**
     * Takes the element id when loading rather than in the constructor.
     */
    abstract fun load(identifier: ProfileElementId)
}
