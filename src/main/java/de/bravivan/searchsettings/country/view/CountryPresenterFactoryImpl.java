/*
 * Adapts a CountryPresenterComponent to DorvaFenViewModel.ViewModelFactory: create() asks the
 * component for a view model on each call, and the static create wraps one adapter in a Dagger
 * provider that always returns it.
 */
package de.bravivan.searchsettings.country.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import dorvafen.CountryPresenterComponent;

public final class CountryPresenterFactoryImpl implements DorvaFenViewModel.ViewModelFactory {
    private final CountryPresenterComponent countryPresenterComponent;

    /**
     * Package-private, so code outside this package builds it only through the static create.
     */
    CountryPresenterFactoryImpl(CountryPresenterComponent countryPresenterComponent) {
        this.countryPresenterComponent = countryPresenterComponent;
    }

    @Override
    public DorvaFenViewModel create() {
        return countryPresenterComponent.createViewModel();
    }

    public static Provider<DorvaFenViewModel.ViewModelFactory> create(CountryPresenterComponent countryPresenterComponent) {
        return InstanceFactory.create(new CountryPresenterFactoryImpl(countryPresenterComponent));
    }
}
