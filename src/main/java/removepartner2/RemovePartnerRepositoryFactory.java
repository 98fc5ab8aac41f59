/*
 * Builds a RemovePartnerRemoteDataSource around a RemovePartnerApi: get() resolves the API
 * provider at call time and hands the result to newRepository, which wraps it in a new data
 * source, so each get() yields a separate instance.
 */
package removepartner2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.removepartner.data.remote.RemovePartnerApi;

public final class RemovePartnerRepositoryFactory implements Factory<RemovePartnerRemoteDataSource> {
    private final Provider<RemovePartnerApi> removePartnerApiProvider;

    public RemovePartnerRepositoryFactory(Provider<RemovePartnerApi> removePartnerApiProvider) {
        this.removePartnerApiProvider = removePartnerApiProvider;
    }

    public static RemovePartnerRepositoryFactory create(Provider<RemovePartnerApi> removePartnerApiProvider) {
        return new RemovePartnerRepositoryFactory(removePartnerApiProvider);
    }

    /**
     * Usable without any provider when an API object is already at hand.
     */
    public static RemovePartnerRemoteDataSource newRepository(RemovePartnerApi apiInterface) {
        return new RemovePartnerRemoteDataSource(apiInterface);
    }

    @Override
    public RemovePartnerRemoteDataSource get() {
        return newRepository(removePartnerApiProvider.get());
    }
}
