package matchprofile.navigation

import de.bravivan.matchprofile.ui.core.model.NavigationEvent

/**
 * Carries out the navigation events the match profile view model emits: dialogs, sheets,
 * paywalls and screens opened from the profile.
 */
interface MatchProfileNavigationHandler {
    /**
     * Called with each navigation event; being suspend, it runs in the caller's coroutine.
     */
    suspend fun handle(event: NavigationEvent)
}
