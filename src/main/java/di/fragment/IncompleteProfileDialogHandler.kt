/*
 * Reacts to incomplete-profile dialog events: opening the own profile navigates by the factory's
 * action id with the bottom navigation hidden and then dismisses the dialog, while Dismiss only
 * dismisses it.
 */
package di.fragment

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.android.ext.NavigationHelper
import bundle.BundleFactory
import androidx.navigation.NavController

class IncompleteProfileDialogHandler(
    private val context: Context,
    private val dialogFragment: DialogFragment,
    private val navController: NavController,
    private val incompleteProfileDirectionsFactory: IncompleteProfileDirectionsFactory,
    private val bundleProvider: BundleFactory,
) {
    /**
     * Takes the dialog, context and NavController of one screen; the implementation supplies the
     * directions factory and bundle factory.
     */
    interface Factory {
        fun create(
            occupiedFragment: DialogFragment,
            contextProvider: Context,
            navController: NavController
        ) : IncompleteProfileDialogHandler
    }
    fun handleEvent(incompleteProfileEvent: IncompleteProfileEvent) {
        when (incompleteProfileEvent) {
            IncompleteProfileEvent.OpenOwnProfile -> navigateToOwnProfile()
            IncompleteProfileEvent.Dismiss -> dismissDialog()
        }
    }

    private fun navigateToOwnProfile() {
        // The showBottomNav flag set to false travels as a navigation argument to the profile
        // destination.
        val navigationArgs = bundleProvider.bundleOf("showBottomNav" to false)

        NavigationHelper.navigate(
            navController = navController,
            actionId = incompleteProfileDirectionsFactory.profileActionId,
            navigationArgs = navigationArgs
        )

        dismissDialog()
    }

    private fun dismissDialog() {
        dialogFragment.dismiss()
    }


}
