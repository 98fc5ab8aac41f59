/*
 * Wraps a dialog fragment and a web browser launcher callback in an
 * UpgradeSubscriptionComponentImpl and hands it back typed as the UpgradeSubscriptionComponent
 * interface. The method returns a component, not an UpgradeSubscriptionNavigator.
 */
package sytaro.upgrade

import androidx.fragment.app.DialogFragment
import app.ui.callbacks.ContextStringCallback
import navigation.UpgradeSubscriptionComponent
import de.bravivan.upgradesubscriptiondialog.component.UpgradeSubscriptionComponentImpl

/**
 * Creates the [UpgradeSubscriptionComponent] for the given dialog fragment.
 */
object UpgradeSubscriptionNavigatorFactory {
    fun createNavigator(
        dialogFragment: DialogFragment,
        webBrowserLauncher: ContextStringCallback,
    ): UpgradeSubscriptionComponent {
        // Each call builds a new instance, and this object keeps no state between calls.
        return UpgradeSubscriptionComponentImpl(
            dialogFragment = dialogFragment,
            webBrowserLauncher = webBrowserLauncher,
        )
    }
}
