/*
 * Assigns dependencies into fields of a PaywallEntryPointFragment, one static method per field, so
 * members can be injected after the fragment exists.
 */
package paywall5;

import de.bravivan.paywall.funnel.view.PaywallEntryPointFragment;
import de.bravivan.paywall.funnel.view.PaywallStateMapper;
import app.billing2.BillingResultSourceFactory;
import paywall.navigation.PaywallEventHandler;

public final class PaywallFragmentInjector {
    public static void injectTracker(PaywallEntryPointFragment instance, BillingResultSourceFactory tracker) {
        // The tracker argument is stored in alternativeBillingLayerLauncherFactory.
        instance.alternativeBillingLayerLauncherFactory = tracker;
    }

    public static void injectNavigator(PaywallEntryPointFragment instance, PaywallEventHandler navigator) {
        instance.navigator = navigator;
    }

    public static void injectViewModelFactory(PaywallEntryPointFragment instance, PaywallStateMapper viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
