/*
 * Assigns the fragment's navigatorFactory and viewModelFactory fields from outside the fragment,
 * one static method per field; each method writes only its own field, so the two calls can come in
 * either order.
 */
package matchingresult2;

import matching.navigation.MatchingNavigatorFactory;

import de.bravivan.soldafen.partner.view.MatchingResultFragment;

/**
 *
 * Helper class to perform field injection into the MatchingResultFragment.
 *
 **/
public final class MatchingResultFragmentInjector {

    public static void injectNavigatorFactory(MatchingResultFragment instance, MatchingNavigatorFactory navigatorFactory) {
        instance.navigatorFactory = navigatorFactory;
    }

    public static void injectViewModelFactory(MatchingResultFragment instance, PartnerSoldaFenFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
