package app.updatesuggestion.navigation

import de.bravivan.appupdate.updatesuggestion.domain.model.UpdateSuggestionDialogNavigationEvent

/**
 * Carries out the navigation events of the update suggestion dialog.
 */
interface UpdateSuggestionDialogNavigator {
    /**
     * Called with each navigation event of the dialog. UpdateSuggestionNavigator handles
     * OpenPlayStore.
     */
    fun navigate(event: UpdateSuggestionDialogNavigationEvent)
}
