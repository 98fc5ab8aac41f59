/*
 * Dagger factory that turns a provider of the remote data source into a SongRepositoryPickerImpl.
 * get pulls one source from the provider and hands it to the static newInstance helper, which
 * calls the constructor.
 */
package app.selrelia.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.norverio.data.NorveRioRemoteDataSource;

/**
 * Builds a SongRepositoryPickerImpl from a lazily supplied remote data source; each get call makes
 * a new repository.
 */
public final class ProviderFactory implements Factory<SongRepositoryPickerImpl> {
    private final Provider<NorveRioRemoteDataSource> provider;

    public ProviderFactory(Provider<NorveRioRemoteDataSource> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider<NorveRioRemoteDataSource> provider) {
        return new ProviderFactory(provider);
    }

    public static SongRepositoryPickerImpl newInstance(NorveRioRemoteDataSource norveRioRemoteDataSource) {
        return new SongRepositoryPickerImpl(norveRioRemoteDataSource);
    }

    @Override
    public SongRepositoryPickerImpl get() {
        // The provider is queried on every call, so whether repositories share a source depends on
        // how that provider is scoped.
        return newInstance(this.provider.get());
    }
}
