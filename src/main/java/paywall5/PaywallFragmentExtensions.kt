/*
 * Injects a paywall entry point fragment through the application's component factory, built for
 * the given NavController.
 */
package paywall5

import androidx.navigation.NavController
import de.bravivan.paywall.funnel.view.PaywallEntryPointFragment
import app.profile.consent.PaywallEntryPointFragmentComponentFactoryProvider

/**
 * Throws ClassCastException if the application context does not implement the provider.
 */
fun PaywallEntryPointFragment.inject(navController: NavController) {
    (requireContext().applicationContext as PaywallEntryPointFragmentComponentFactoryProvider).paywallEntryPointFragmentComponentFactory()
        .create(navController = navController)
        .inject(fragment = this)
}
