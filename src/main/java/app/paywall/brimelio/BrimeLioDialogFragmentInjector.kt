/*
 * Injects the dialog fragment's dependencies through a component factory that the application
 * supplies, bound to the given NavController.
 */
package app.paywall.brimelio

import androidx.navigation.NavController
import de.bravivan.paywall.brimelio.view.BrimeLioDialogFragment
import app.profile.consent.BrimeLioDialogFragmentComponentFactoryProvider

internal fun BrimeLioDialogFragment.inject(navController: NavController) {
    // Needs an attached fragment, and the cast throws unless the Application implements the
    // provider interface.
    val appContext = requireContext().applicationContext

    (appContext as BrimeLioDialogFragmentComponentFactoryProvider)
        .brimeLioDialogFragmentComponentFactory()
        .create(navController)
        .inject(this)
}
