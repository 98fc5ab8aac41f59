package app.updatesuggestion.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import de.bravivan.appupdate.updatesuggestion.domain.model.UpdateSuggestionDialogNavigationEvent

/**
 * Opens the store listing of the running app (its own package name) when the user chooses to
 * update from the suggestion dialog.
 */
class UpdateSuggestionNavigator(private val context: Context) : UpdateSuggestionDialogNavigator {

    override fun navigate(event: UpdateSuggestionDialogNavigationEvent) {
        // There is one branch per event, so a new event type needs its own branch here.
        when (event) {
            UpdateSuggestionDialogNavigationEvent.OpenPlayStore -> openPlayStore()
        }
    }

    private fun openPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW)
        // A web store URL, so any app that handles the link can open it. The package name makes it
        // the listing of the running app.
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
        // A context that is no activity can only start the store in a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
