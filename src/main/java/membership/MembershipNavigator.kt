/*
 * Turns MembershipNavigationEvent values into actions. Back pops the NavController back stack. The
 * two subscription events look up a translated URL through Translator and pass it, together with
 * the Context, to webBrowserLauncher.
 */
package membership

import android.content.Context
import app.ui.callbacks.ContextStringCallback
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.settings.membership.view.model.MembershipNavigationEvent
import androidx.navigation.NavController
import app.resources12.StringIds

class MembershipNavigator(
    private val context: Context,
    private val navController: NavController,
    private val webBrowserLauncher: ContextStringCallback,
    private val translator: Translator
) : MembershipNavigationListener {
    override fun onNavigationEvent(event: MembershipNavigationEvent) {
        when (event) {
            is MembershipNavigationEvent.OpenSubscriptionCancellation -> openSubscriptionCancellation()
            is MembershipNavigationEvent.OpenSubscriptionInStore ->  openSubscriptionInStore()
            is MembershipNavigationEvent.Back -> navigateBack()
        }
    }

    private fun navigateBack() {
        navController.popBackStack()
    }

    private fun openSubscriptionCancellation() {
        val url = translator.getTranslation(StringIds.subscriptionCancellationUrl)
        // The URL is whatever string the translation for this key holds, so changing the target
        // link means changing the translation, not this code.
        webBrowserLauncher(url, context)
    }

    private fun openSubscriptionInStore() {
        val url = translator.getTranslation(StringIds.subscriptionStoreUrl)
        webBrowserLauncher(url, context)
    }
}
