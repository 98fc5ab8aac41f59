/*
 * Sets the fragment's navigatorFactory field to the given IncomingMatchRequestPresenterFactory;
 * the field only holds this factory once the call has run.
 */
package matchrequest.di2;

import app.presenter2.IncomingMatchRequestPresenterFactory;

import de.bravivan.matchrequest.incoming.view.IncomingMatchRequestFragment;

public final class IncomingMatchRequestInjector {

    public static void injectFragmentDependency(IncomingMatchRequestFragment fragment,
                                                IncomingMatchRequestPresenterFactory presenterFactory) {

        fragment.navigatorFactory = presenterFactory;
    }
}
