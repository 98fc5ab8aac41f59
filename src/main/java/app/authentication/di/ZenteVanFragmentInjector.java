/*
 * Static setters that write a navigator and a view model factory straight into a
 * ZenteVanFragment's fields, each replacing whatever value the field held before.
 */
package app.authentication.di;

import zentevan.navigation.ZenteVanNavigator;

import de.bravivan.authentication.zentevan.view.ZenteVanFragment;

public final class ZenteVanFragmentInjector {

    public static void injectTracker(ZenteVanFragment fragment, ZenteVanNavigator presenter) {
        fragment.navigator = presenter;
    }

    public static void injectRouter(ZenteVanFragment fragment, ZenteVanViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
