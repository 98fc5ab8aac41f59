/*
 * Turns dialog navigation events into actions on the owning DialogFragment: either opening the
 * translated store link through a view intent and then closing, or just closing the dialog.
 */
package dialog.navigation

import androidx.fragment.app.DialogFragment
import app.diversity.provider.UriFactory
import app.network.auth.StringIds
import app.notification.intent.IntentProvider
import de.bravivan.contract.translation.domain.Translator

internal class DialogNavigationHandler(
    private val translator: Translator,
    private val intentProvider: IntentProvider,
    private val uriParseWrapper: UriFactory,
    private val dialogFragment: DialogFragment
) : NavigationHandler {
    private fun dismissDialog() {
        dialogFragment.dismiss()
    }

    private fun openPlayStore() {
        val playStoreLink = translator.getTranslation(StringIds.playStoreUrl)
        val intent =
            intentProvider.createActionIntentWithUri(
                intentAction = "android.intent.action.VIEW",
                uri = uriParseWrapper.parseUrl(playStoreLink)
            )
        // requireContext throws if the fragment is no longer attached, so this must run while the
        // dialog is still shown.
        dialogFragment.requireContext().startActivity(intent)
    }

    override fun handleNavigationEvent(navigationEvent: NavigationEvent2) {
        when (navigationEvent) {
            is NavigationEvent2.OpenGooglePlayStore -> {
                openPlayStore()
                // Dismissal comes after the launch because the launch needs the fragment's
                // context; if startActivity throws, the dialog stays open.
                dismissDialog()
            }
            is NavigationEvent2.Dismiss -> dismissDialog()
        }
    }
}
