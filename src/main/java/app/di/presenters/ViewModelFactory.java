package app.di.presenters;

import Ya.e_2;
import Ya.j_2;

/**
 * Despite the class name, it produces RalnorioTrackingParamsImpl, not a view model.
 */
public final class ViewModelFactory implements e_2<RalnorioTrackingParamsImpl> {
    private final j_2<SimilaritiesTrackingValueFactory> provider;

    public ViewModelFactory(j_2<SimilaritiesTrackingValueFactory> provider) {
        this.provider = provider;
    }

    public static ViewModelFactory create(j_2<SimilaritiesTrackingValueFactory> provider) {
        return new ViewModelFactory(provider);
    }

    /**
     * Wraps the given SimilaritiesTrackingValueFactory; a new instance is built on every call.
     */
    public static RalnorioTrackingParamsImpl newViewModel(SimilaritiesTrackingValueFactory similaritiesTrackingValueFactory) {
        return new RalnorioTrackingParamsImpl(similaritiesTrackingValueFactory);
    }

    @Override
    public RalnorioTrackingParamsImpl get() {
        return newViewModel(provider.get());
    }
}
