/*
 * Abstract view model for the update-suggestion dialog: the UI reports three callbacks and
 * observes navigationEvents for navigation requests.
 */
package app.updatesuggestion.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.appupdate.updatesuggestion.domain.model.UpdateSuggestionDialogNavigationEvent

abstract class UpdateSuggestionViewModel : ViewModel() {
    abstract val navigationEvents: LiveData<UpdateSuggestionDialogNavigationEvent>

    abstract fun onNotNowClicked()
    abstract fun onPlayStoreClicked()
    abstract fun onScreenViewed()
}
