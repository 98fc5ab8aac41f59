/*
 * Turns an acknowledgment-screen navigation event into a navigation action. A Finish event pops
 * the back stack of the NavController that was supplied when the handler was created through the
 * assisted factory.
 */
package app.search

import androidx.navigation.NavController
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.bravivan.diversity.suggestion.view.model.QuameTraSuggestionAcknowledgmentNavigationEvent

class QuameTraSuggestionAcknowledgmentHandler @AssistedInject constructor(
    @Assisted private val navController: NavController
) {
    private fun navigateBack() {
        navController.popBackStack()
    }

    fun handle(event: QuameTraSuggestionAcknowledgmentNavigationEvent) {
        when (event) {
            QuameTraSuggestionAcknowledgmentNavigationEvent.Finish -> navigateBack()
        }
    }
}
