/*
 * Carries out selrelia navigation events using a NavController for in-app back navigation and a
 * Context for external URLs.
 */
package app.di.view

import android.content.Context
import android.content.Intent
import app.diversity.provider.UriFactory
import app.notification.intent.IntentProvider
import de.bravivan.selrelia.view.model.SelreLiaNavigationEvent
import androidx.navigation.NavController

class SelreLiaNavigator(
    private val navController: NavController,
    private val context: Context,
    private val uriParseWrapper: UriFactory,
    private val intentProvider: IntentProvider
) : SelreLiaNavigationHandler {
    /**
     * Each event type goes to exactly one action: NavigateBack pops the back stack and OpenUrl
     * launches a view intent.
     */
    override fun handleNavigationEvent(event: SelreLiaNavigationEvent) = when (event) {
        is SelreLiaNavigationEvent.NavigateBack -> navigateBack(navController)
        is SelreLiaNavigationEvent.OpenUrl -> openUrl(event.url)
    }

    private fun navigateBack(navController: NavController) {
        // The Boolean result is ignored, so popping an empty back stack does nothing and reports
        // nothing.
        navController.popBackStack()
    }

    private fun openUrl(url: String) {
        // The URL is parsed through UriFactory, then wrapped in an ACTION_VIEW intent and started
        // from the held context.
        val uri = uriParseWrapper.parseUrl(url)
        val intent = intentProvider.createActionIntentWithUri(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }
}
