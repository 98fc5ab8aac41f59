/*
 * Builds a RalnorioTrackingParamsImpl around a SimilaritiesTrackingValueFactory taken from its
 * provider; newViewModel is the static route when that dependency is already at hand.
 */
package app.di.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Despite the class name, it produces RalnorioTrackingParamsImpl, not a view model.
 */
public final class ViewModelFactory implements Factory<RalnorioTrackingParamsImpl> {
    private final Provider<SimilaritiesTrackingValueFactory> provider;

    public ViewModelFactory(Provider<SimilaritiesTrackingValueFactory> provider) {
        this.provider = provider;
    }

    public static ViewModelFactory create(Provider<SimilaritiesTrackingValueFactory> provider) {
        return new ViewModelFactory(provider);
    }

    public static RalnorioTrackingParamsImpl newViewModel(SimilaritiesTrackingValueFactory similaritiesTrackingValueFactory) {
        return new RalnorioTrackingParamsImpl(similaritiesTrackingValueFactory);
    }

    @Override
    public RalnorioTrackingParamsImpl get() {
        // Each call reads the provider and wraps the result in a new params object, so two calls
        // never return the same instance.
        return newViewModel(provider.get());
    }
}
