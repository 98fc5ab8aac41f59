/*
 * Static setter that stores the given view model factory in the DorvaFenFragment's
 * viewModelFactory field, overwriting any earlier value.
 */
package de.bravivan.searchsettings.country.view;

public final class DorvaFenFragmentInjector {
    public static void injectPresenterFactory(DorvaFenFragment instance, DorvaFenViewModel.ViewModelFactory presenterFactory) {
        instance.viewModelFactory = presenterFactory;
    }
}
