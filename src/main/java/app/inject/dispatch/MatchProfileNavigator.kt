/*
 * Turns navigation events into NavController moves: handle matches each event, and opening a
 * partner profile asks the directions factory for NavDirections built from the event's params
 * before navigating.
 */
package app.inject.dispatch

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import app.android.ext.navigateTo
import androidx.navigation.NavController

internal class MatchProfileNavigator(private val navController: NavController,
                                     private val navDirectionsFactory: MatchProfileDirectionsFactory) {

    sealed class Event {
        data class OpenPartnerProfile(val params: MatchProfileParams) : Event()
    }

    /**
     * The when is exhaustive over the sealed Event, so adding a subclass forces a new branch here.
     */
    fun handle(event: Event) = when (event) {
        is Event.OpenPartnerProfile -> navigateToProfile(event)
    }

    private fun navigateToProfile(event: Event.OpenPartnerProfile) {
        navController.navigateTo(navDirectionsFactory.createDirections(event.params))
    }
}
