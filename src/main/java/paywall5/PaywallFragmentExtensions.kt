package paywall5

import J2.o_2
import de.bravivan.paywall.funnel.view.PaywallEntryPointFragment
import app.profile.consent.PaywallEntryPointFragmentComponentFactoryProvider

/**
 * The application object must implement PaywallEntryPointFragmentComponentFactoryProvider, or the
 * cast throws ClassCastException.
 */
fun PaywallEntryPointFragment.inject(navController: o_2) {
    (requireContext().applicationContext as PaywallEntryPointFragmentComponentFactoryProvider).paywallEntryPointFragmentComponentFactory()
        .create(navController = navController)
        .inject(fragment = this)
}
