package song.api;

import Ya.e_2;
import dagger.internal.Provider;

import de.bravivan.mysong.data.remote.SongApi;

/**
 * Builds a SongRemoteDataSource around a SongApi. Every get() constructs a new data source.
 */
public final class SongApiFactory implements e_2<SongRemoteDataSource> {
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
        return newInstance(apiProvider.get());
    }
}
