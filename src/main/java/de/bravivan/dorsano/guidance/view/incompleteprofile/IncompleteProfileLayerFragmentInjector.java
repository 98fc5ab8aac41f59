/*
 * Assigns collaborators straight into an IncompleteProfileLayerFragment's fields, which must be
 * reachable from this package. The two methods are independent and each simply overwrites its
 * field, so if one is called twice the last value stays.
 */
package de.bravivan.dorsano.guidance.view.incompleteprofile;

import di.fragment.IncompleteProfileDialogHandler;

public final class IncompleteProfileLayerFragmentInjector {
    public static void injectPresenter(IncompleteProfileLayerFragment incompleteProfileLayerFragment, IncompleteProfileGuidanceViewModel.Factory fragmentPresenterFactory) {
        incompleteProfileLayerFragment.viewModelFactory = fragmentPresenterFactory;
    }

    public static void injectListener(IncompleteProfileLayerFragment incompleteProfileLayerFragment, IncompleteProfileDialogHandler.Factory navigatorFactory) {
        incompleteProfileLayerFragment.navigatorFactory = navigatorFactory;
    }
}
