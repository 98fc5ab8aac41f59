package app.lifestyle.suggestion

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.lifestyle.flow.ResultEvent
import app.lifestyle.flow.ResultHandler
import app.lifestyle.flow.ResultHandlerFactory

/**
 * Hands the suggestion's outcome to the lifestyle picker (its fragment result under
 * [LifestyleSuggestionSubmitResult.requestKey]); a confirmed suggestion goes on to the
 * acknowledgment, a dismissed one leaves the screen.
 */
class SuggestionResultHandler(
    private val fragmentManager: FragmentManager,
    private val navController: NavController,
    private val submitResult: LifestyleSuggestionSubmitResult,
) : ResultHandler {

    override fun handle(event: ResultEvent) {
        // Any event but Confirmed counts as not submitted.
        val submitted = event == ResultEvent.Confirmed
        // The result is set before navigating, so the picker gets it whether the screen moves on
        // or closes.
        fragmentManager.setFragmentResult(submitResult.requestKey, submitResult.createResultBundle(submitted))
        if (submitted) {
            // Only a confirmed suggestion opens the acknowledgment; the suggestion screen stays
            // below it.
            navController.navigate(LifestyleSuggestionProviders.createProvider())
        } else {
            navController.popBackStack()
        }
    }

    class Factory(private val submitResult: LifestyleSuggestionSubmitResult) : ResultHandlerFactory {
        override fun create(fragmentManager: FragmentManager, navController: NavController): ResultHandler =
            SuggestionResultHandler(fragmentManager, navController, submitResult)
    }
}
