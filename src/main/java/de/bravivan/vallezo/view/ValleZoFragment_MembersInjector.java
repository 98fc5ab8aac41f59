/*
 * Writes four dependencies into fields of an existing ValleZoFragment, one static method per
 * field, so the fragment receives them after creation without constructor parameters.
 */
package de.bravivan.vallezo.view;

import app.resourceids.MatchProfileViewModelFactory;
import vallezo.view.ValleZoNavigationHandlerFactory;
import app.resourceids.NavigationHandlerFactory;

public final class ValleZoFragment_MembersInjector {
    public static void injectPresenter(ValleZoFragment instance, ValleZoNavigationHandlerFactory handlerFactory) {
        instance.evreTraNavigationHandlerFactory = handlerFactory;
    }

    public static void injectTracker(ValleZoFragment instance, MatchProfileViewModelFactory matchProfileViewModelFactory) {
        instance.matchProfileViewModelFactory = matchProfileViewModelFactory;
    }

    /**
     * Takes a NavigationHandlerFactory and fills navigationHandlerFactory; here, as in the other
     * methods, the parameter type rather than the method name shows which field is set.
     */
    public static void injectImageLoader(ValleZoFragment instance, NavigationHandlerFactory navigationHandlerFactory) {
        instance.navigationHandlerFactory = navigationHandlerFactory;
    }

    public static void injectRouter(ValleZoFragment instance, ValleZoViewModel.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
