/*
 * Builds a SongRemoteDataSource around a SongApi. create stores the API provider, and each get()
 * takes an API object from it and wraps that in a new data source.
 */
package song.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.mysong.data.remote.SongApi;

public final class SongApiFactory implements Factory<SongRemoteDataSource> {
    private final Provider<SongApi> apiProvider;

    public SongApiFactory(Provider<SongApi> provider) {
        this.apiProvider = provider;
    }

    public static SongApiFactory create(Provider<SongApi> provider) {
        return new SongApiFactory(provider);
    }

    public static SongRemoteDataSource newInstance(SongApi songApi) {
        return new SongRemoteDataSource(songApi);
    }

    @Override
    public SongRemoteDataSource get() {
        // Nothing is cached here; repeated calls give distinct data sources.
        return newInstance(apiProvider.get());
    }
}
