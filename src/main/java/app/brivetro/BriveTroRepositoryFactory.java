/*
 * Builds a BriveTroRemoteDataSourceImpl from a BriveTroApi and a mapper from BriveTroResponse to
 * BriveTroWrapper. The two providers are stored at construction and queried only when get() runs,
 * so each get() asks them afresh and returns a new data source. The static newInstance lets
 * callers that already hold both objects skip the providers.
 */
package app.brivetro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper;
import de.bravivan.brivetro.list.data.api.BriveTroApi;
import de.bravivan.brivetro.list.data.model.BriveTroResponse;

public final class BriveTroRepositoryFactory implements Factory<BriveTroRemoteDataSourceImpl> {
    private final Provider<BriveTroApi> apiProvider;

    private final Provider<Mapper<BriveTroResponse, BriveTroWrapper>> mapperProvider;

    public BriveTroRepositoryFactory(Provider<BriveTroApi> apiProvider,
            Provider<Mapper<BriveTroResponse, BriveTroWrapper>> mapperProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
    }

    public static BriveTroRepositoryFactory create(Provider<BriveTroApi> apiProvider,
            Provider<Mapper<BriveTroResponse, BriveTroWrapper>> mapperProvider) {
        return new BriveTroRepositoryFactory(apiProvider, mapperProvider);
    }

    public static BriveTroRemoteDataSourceImpl newInstance(BriveTroApi api,
            Mapper<BriveTroResponse, BriveTroWrapper> mapper) {
        return new BriveTroRemoteDataSourceImpl(api, mapper);
    }

    @Override
    public BriveTroRemoteDataSourceImpl get() {
        // The API is resolved before the mapper, matching the constructor's argument order.
        return newInstance(apiProvider.get(), mapperProvider.get());
    }
}
