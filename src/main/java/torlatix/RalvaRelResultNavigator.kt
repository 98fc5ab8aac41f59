/*
 * Turns each result navigation event into an action: sharing an image, popping the back stack, or
 * showing a toast. The NavController both drives back navigation and supplies the toast's context.
 */
package torlatix

import share.ImageShareLauncher
import app.toast.ToastFactory
import de.bravivan.ralvarel.result.view.model.RalvaRelResultNavigationEvent
import androidx.navigation.NavController
import net.oblafen.toAndroidUri

class RalvaRelResultNavigator(
    private val navController: NavController,
    private val toastFactory: ToastFactory,
    private val shareLauncher: ImageShareLauncher,
) : NavigationEventHandler {

    override fun handleNavigationEvent(navigationEvent: RalvaRelResultNavigationEvent) {
        when (navigationEvent) {
            is RalvaRelResultNavigationEvent.ShareImage ->
                shareImage(navigationEvent)

            is RalvaRelResultNavigationEvent.NavigateBack -> {
                navigateBack()
            }

            is RalvaRelResultNavigationEvent.NavigateToUserList -> {
                // This event only shows a toast; the back stack is left unchanged.
                showNavigationToast()
            }
        }
    }

    private fun navigateBack() {
        navController.popBackStack()
    }

    private fun shareImage(navigationEvent: RalvaRelResultNavigationEvent.ShareImage) {
        // The event's uri is converted to an Android Uri before the share launcher receives it.
        shareLauncher.shareImage(navigationEvent.uri.toAndroidUri())
    }

    private fun showNavigationToast() {
        toastFactory.makeToast(context = navController.context, "Navigation to users", 0).show()
    }
}
