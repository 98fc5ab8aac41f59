/*
 * Injects a CelebrationFragment by casting the application context to the factory provider and
 * building a component bound to the given NavController.
 */
package celebration.paywall

import androidx.navigation.NavController
import app.di.CelebrationFragmentComponentFactoryProvider
import de.bravivan.testfinishpaywall.view.CelebrationFragment

fun CelebrationFragment.injectFragment(navController: NavController) =
    (requireContext().applicationContext as CelebrationFragmentComponentFactoryProvider)
        .celebrationFragmentComponentFactory()
        .create(navController)
        .inject(this)
