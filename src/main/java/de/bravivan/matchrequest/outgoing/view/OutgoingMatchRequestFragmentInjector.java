/*
 * Assigns two dependencies straight into fields of an OutgoingMatchRequestFragment, one static
 * method per field.
 */
package de.bravivan.matchrequest.outgoing.view;

import app.inject.dispatch.MatchProfileNavigatorFactory;

public final class OutgoingMatchRequestFragmentInjector {
    /**
     * Writes navigatorFactory, so this must run before the fragment first reads that field.
     */
    public static void injectPresenter(OutgoingMatchRequestFragment instance, MatchProfileNavigatorFactory navigatorFactory) {
        instance.navigatorFactory = navigatorFactory;
    }

    public static void injectFactory(OutgoingMatchRequestFragment instance, OutgoingMatchRequestViewModel.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
