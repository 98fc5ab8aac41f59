/*
 * Dagger factory for the SelectEssex remote data source: get pulls one SelectEssexApi from the
 * stored provider and wraps it through newInstance in a new data source.
 */
package datasettings;

import dagger.internal.Provider;

import de.bravivan.settings.profilesettings.datasettings.data.api.SelectEssexApi;

public final class SelectEssexFactory implements dagger.internal.Factory<SelectEssexRemoteDataSource> {
    private final Provider<SelectEssexApi> apiProvider;

    public SelectEssexFactory(Provider<SelectEssexApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SelectEssexFactory create(Provider<SelectEssexApi> apiProvider) {
        return new SelectEssexFactory(apiProvider);
    }

    /**
     * Builds the data source straight from an API instance, skipping the provider.
     */
    public static SelectEssexRemoteDataSource newInstance(SelectEssexApi selectEssexApi) {
        return new SelectEssexRemoteDataSource(selectEssexApi);
    }

    @Override
    public SelectEssexRemoteDataSource get() {
        return newInstance(this.apiProvider.get());
    }
}
