package de.bravivan.upgradesubscriptiondialog.component

import androidx.fragment.app.DialogFragment
import app.ui.callbacks.ContextStringCallback
import de.bravivan.upgradesubscriptiondialog.view.navigation.model.UpgradeSubscriptionDialogNavigationEvent
import navigation.UpgradeSubscriptionComponent

/**
 * Navigator of one upgrade subscription dialog (built by
 * sytaro.upgrade.UpgradeSubscriptionNavigatorFactory): the contact form opens in the browser,
 * dismissal closes the dialog.
 */
class UpgradeSubscriptionComponentImpl(
    private val dialogFragment: DialogFragment,
    private val webBrowserLauncher: ContextStringCallback,
) : UpgradeSubscriptionComponent {

    override fun navigate(navigationEvent: UpgradeSubscriptionDialogNavigationEvent) {
        // requireContext throws once the dialog is detached, so OpenContactForm must arrive while
        // the dialog is still attached.
        when (navigationEvent) {
            is UpgradeSubscriptionDialogNavigationEvent.OpenContactForm ->
                webBrowserLauncher(navigationEvent.url, dialogFragment.requireContext())
            // Dismisses without sending any result back.
            UpgradeSubscriptionDialogNavigationEvent.DismissDialog -> dialogFragment.dismiss()
        }
    }
}
