package app.profile.consent

import androidx.navigation.NavController
import de.bravivan.paywall.funnel.view.PaywallEntryPointFragment

/**
 * Component for the paywall entry point. The fragment builds it with its nav controller
 * (paywall5.inject) and lets it set its navigator, view-model factory and billing-result source
 * factory (the members paywall5.PaywallFragmentInjector sets).
 */
interface PaywallEntryPointFragmentComponent {

    /**
     * Sets the navigator, view-model factory and billing-result source factory, so call it with a
     * component built for this fragment's own nav controller.
     */
    fun inject(fragment: PaywallEntryPointFragment)

    /**
     * Bound to the fragment's nav controller, so each entry point builds its own component.
     */
    interface Factory {
        fun create(navController: NavController): PaywallEntryPointFragmentComponent
    }
}
