/*
 * Declares a navigator that injects into an UpgradeSubscriptionDialogFragment, and a Factory that
 * builds one such navigator from any DialogFragment.
 */
package sytaro.upgrade

import androidx.fragment.app.DialogFragment
import de.bravivan.upgradesubscriptiondialog.view.UpgradeSubscriptionDialogFragment

abstract class UpgradeSubscriptionNavigator {
    abstract fun inject(from: UpgradeSubscriptionDialogFragment)

    interface Factory {
      fun create(dialogFragment: DialogFragment): UpgradeSubscriptionNavigator
    }

}
