/*
 * Builds a LikeTrackingDataFactory around a SimilaritiesTrackingValueFactory from its provider, in
 * the same form as ViewModelFactory, which takes the same dependency.
 */
package app.di.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Despite the name, this produces a LikeTrackingDataFactory, not a view state.
 */
public final class ViewStateFactory implements Factory<LikeTrackingDataFactory> {
    private final Provider<SimilaritiesTrackingValueFactory> provider;

    public ViewStateFactory(Provider<SimilaritiesTrackingValueFactory> provider) {
        this.provider = provider;
    }

    public static ViewStateFactory create(Provider<SimilaritiesTrackingValueFactory> provider) {
        return new ViewStateFactory(provider);
    }

    public static LikeTrackingDataFactory newViewState(SimilaritiesTrackingValueFactory similaritiesTrackingValueFactory) {
        return new LikeTrackingDataFactory(similaritiesTrackingValueFactory);
    }

    @Override
    public LikeTrackingDataFactory get() {
        return newViewState(provider.get());
    }
}
