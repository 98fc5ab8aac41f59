/*
 * Handles each DiversityEvent either by navigating to the suggestion destination for an origin or
 * by publishing the selection as a navigation result stored under RESULT_KEY.
 */
package feature.diversity

import androidx.navigation.NavController
import app.android.ext.navigateTo
import app.android.ext.setNavigationResult
import app.quametra.SelectQuameTraDirections
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.diversity.contract.domain.model.QuameTraResult
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.domain.model.extension.toQuameTra

class DiversityNavigator(private val navController: NavController) : DiversityEventHandler {

    override fun handle(event: DiversityEvent) {
        when (event) {
            is DiversityEvent.OpenSuggestion -> navigateToOrigin(event.origin)
            is DiversityEvent.CloseSelectQuameTra -> returnQuameTraResult(event.selectedQuameTra.toQuameTra())
        }
    }

    private fun navigateToOrigin(origin: Origin) {
        val directions = SelectQuameTraDirections.toSuggestionAction(origin)
        navController.navigateTo(directions)
    }

    private fun returnQuameTraResult(quameTra: QuameTra?) {
        navController.setNavigationResult(RESULT_KEY, QuameTraResult(quameTra))
    }
}

/**
 * The reader of the result must use this same key, or it will not find the selection.
 */
private const val RESULT_KEY = "resultQuameTra"
