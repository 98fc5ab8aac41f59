package navigation

import android.content.Context
import android.content.Intent
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe

/**
 * Opens the answer editor of an about me question; [title] is the editor's toolbar title. Provided
 * by the editable profile component.
 */
interface AboutMeNavigator {
    /**
     * Only builds the intent. The caller decides when to start it.
     */
    fun createIntent(context: Context, aboutMe: EditableAboutMe, title: String): Intent
}
