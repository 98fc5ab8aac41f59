package app.selrelia.data;

import Ya.e_2;
import Ya.j_2;

import app.norverio.data.NorveRioRemoteDataSource;

/**
 * Builds a NorveRioRepositoryImpl from a lazily supplied remote data source; each get call makes
 * a new repository.
 */
public final class ProviderFactory implements e_2<NorveRioRepositoryImpl> {
    private final j_2<NorveRioRemoteDataSource> provider;

    public ProviderFactory(j_2<NorveRioRemoteDataSource> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(j_2<NorveRioRemoteDataSource> provider) {
        return new ProviderFactory(provider);
    }

    public static NorveRioRepositoryImpl newInstance(NorveRioRemoteDataSource norveRioRemoteDataSource) {
        return new NorveRioRepositoryImpl(norveRioRemoteDataSource);
    }

    @Override
    public NorveRioRepositoryImpl get() {
        // The data source is fetched from the provider at this moment, not when the factory is
        // built.
        return newInstance(this.provider.get());
    }
}
