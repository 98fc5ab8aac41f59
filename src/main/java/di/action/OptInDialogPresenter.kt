/*
 * Turns opt-in dialog events into a navigation result: closing the dialog stores the opt-in flag
 * under the key OptInDialogResult through the NavController supplied at creation.
 */
package di.action

import androidx.navigation.NavController
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.android.ext.NavigationHelper

class OptInDialogPresenter @AssistedInject constructor(
    @Assisted private val navController: NavController
) {
    private fun setOptInDialogResult(optInGiven: Boolean) {
        NavigationHelper.setResult(navController, "OptInDialogResult", optInGiven)
    }

    fun handleEvent(event: OptInDialogEvent) {
        when (event) {
            is OptInDialogEvent.CloseDialog -> setOptInDialogResult(event.optInGiven)
        }
    }
}
