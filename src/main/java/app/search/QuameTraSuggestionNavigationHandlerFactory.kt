/*
 * Assisted-injection factory that builds a suggestion navigation handler bound to a NavController
 * supplied by the caller.
 */
package app.search

import androidx.navigation.NavController
import dagger.assisted.AssistedFactory

@AssistedFactory
interface QuameTraSuggestionNavigationHandlerFactory {
    fun create(navController: NavController): QuameTraSuggestionNavigationHandler
}
