/*
 * Stores a view-model factory and a navigator factory in a CydeVelFragment's fields, one static
 * setter per field, with no null checks.
 */
package de.bravivan.messaging.cydevel.view;

public final class CydeVelFragmentInjector {
    public static void injectViewFactory(CydeVelFragment instance, CydeVelViewModel.ViewModelFactory viewFactory) {
        instance.viewModelFactory = viewFactory;
    }

    public static void injectPresenterFactory(CydeVelFragment instance, CydeVelNavigator.NavigatorFactory presenterFactory) {
        instance.navigatorFactory = presenterFactory;
    }
}
