/*
 * Turns dialog events into actions on one DialogFragment: handleEvent dispatches each event to
 * dismissing the dialog, dismissing and then opening a URL through the injected launcher callback,
 * or navigating with the route as the action argument.
 */
package app.dialog.events

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.android.ext.NavigationHelper
import app.ui.callbacks.ContextStringCallback

class DialogEventHandler(
    private val dialogFragment: DialogFragment,
    private val webBrowserLauncher: ContextStringCallback
) {

    private fun dismissDialog() {
        dialogFragment.dismiss()
    }

    private fun dismissAndOpenUrl(url: String) {
        dialogFragment.dismiss()
        // This runs after dismiss and still calls requireContext, which throws if the fragment no
        // longer has a context.
        openUrl(url)
    }

    private fun openUrl(url: String) {
        webBrowserLauncher(url, dialogFragment.requireContext())
    }

    private fun navigateToRoute(route: String) {
        // The route becomes the only argument of the resend-code confirmation action.
        val directions =
            authentication.dialog.help.DeviceVerificationHelpDialogFragmentDirections.actionToResendCodeConfirmation(
                route
            )
        // NavHostFragment.findNavController resolves the fragment's NavController
        NavigationHelper.navigate(NavHostFragment.findNavController(dialogFragment), directions)
    }

    fun handleEvent(event: DialogEvent) {
        when (event) {
            is DialogEvent.Dismiss -> dismissDialog()
            is DialogEvent.DismissAndOpenUrl -> dismissAndOpenUrl(event.url)
            is DialogEvent.NavigateToRoute -> navigateToRoute(event.route)
        }
    }
}
