/*
 * Dagger factory that builds the remote data source for data-and-settings from two providers, the
 * API and a mapper from the response model to the domain model. get pulls one instance from each
 * provider and passes both to the static newInstance helper, which calls the constructor. Each get
 * call produces a new data source.
 */
package datasettings;

import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.settings.profilesettings.datasettings.data.api.DataAndSettingsApi;
import de.bravivan.settings.profilesettings.datasettings.data.model.DataAndSettingsResponse;
import de.bravivan.settings.profilesettings.datasettings.domain.models.DataAndSettings;

public final class DataAndSettingsFactory implements dagger.internal.Factory<DataAndSettingsRemoteDataSourceImpl> {
    private final Provider<DataAndSettingsApi> apiProvider;
    private final Provider<Mapper<DataAndSettingsResponse, DataAndSettings>> mapperProvider;

    /**
     * Only the providers are stored here, and neither is queried until get runs.
     */
    public DataAndSettingsFactory(Provider<DataAndSettingsApi> apiProvider, Provider<Mapper<DataAndSettingsResponse, DataAndSettings>> dataAndSettingsMapperProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = dataAndSettingsMapperProvider;
    }

    public static DataAndSettingsFactory create(Provider<DataAndSettingsApi> apiProvider, Provider<Mapper<DataAndSettingsResponse, DataAndSettings>> dataAndSettingsMapperProvider) {
        return new DataAndSettingsFactory(apiProvider, dataAndSettingsMapperProvider);
    }

    /**
     * Callers that already hold the API and mapper can build the data source here without any
     * providers.
     */
    public static DataAndSettingsRemoteDataSourceImpl newInstance(DataAndSettingsApi dataAndSettingsApi, Mapper<DataAndSettingsResponse, DataAndSettings> dataAndSettingsMapper) {
        return new DataAndSettingsRemoteDataSourceImpl(dataAndSettingsApi, dataAndSettingsMapper);
    }

    @Override
    public DataAndSettingsRemoteDataSourceImpl get() {
        // The API provider is asked before the mapper provider, and the results go to the
        // constructor in that order.
        return newInstance(this.apiProvider.get(), this.mapperProvider.get());
    }
}
