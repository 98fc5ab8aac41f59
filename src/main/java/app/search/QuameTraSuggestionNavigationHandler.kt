/*
 * Maps suggestion-screen navigation events onto the NavController passed in through the assisted
 * factory. Finish pops the back stack. NavigateToNext builds the generated directions to the
 * acknowledgment destination, carries the event's origin along, and navigates through
 * navigateSafely.
 */
package app.search

import androidx.navigation.NavController
import app.android.ext.navigateSafely
import app.diversity.presenter.QuameTraSuggestionFragmentDirections
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.bravivan.diversity.contract.domain.model.Origin

class QuameTraSuggestionNavigationHandler @AssistedInject constructor(
    @Assisted private val navController: NavController
) {
    sealed interface NavigationEvent {
        object Finish : NavigationEvent
        data class NavigateToNext(val origin: Origin) : NavigationEvent
    }

    private fun navigateBack() {
        navController.popBackStack()
    }

    private fun navigateToOrigin(origin: Origin) {
        val directions = QuameTraSuggestionFragmentDirections.toAcknowledgment(origin = origin)
        navController.navigateSafely(directions)
    }

    /**
     * The when is exhaustive over the sealed interface, so adding a new event type fails
     * compilation until a branch for it is added here.
     */
    fun handle(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.Finish -> navigateBack()
            is NavigationEvent.NavigateToNext -> navigateToOrigin(event.origin)
        }
    }
}
