/*
 * Sets the fragment's navigatorFactory field to the given presenter factory, changing the fragment
 * in place.
 */
package dorsano.optin;

import de.bravivan.dorsano.optin.view.OptInDialogFragment;

import di.action.OptInDialogPresenterFactory;

public final class OptInDialogInjector {
    public static void injectDialogPresenter(OptInDialogFragment optInDialogFragment, OptInDialogPresenterFactory optInDialogPresenterFactory) {
        optInDialogFragment.navigatorFactory = optInDialogPresenterFactory;
    }
}
