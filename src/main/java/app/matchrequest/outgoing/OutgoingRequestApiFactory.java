/*
 * Wraps an OutgoingMatchRequestApi in a new OutgoingMatchRequestRemoteDataSource. The factory
 * keeps only the provider of the API. get() resolves it at call time and delegates to provide, so
 * each call returns a fresh data source built on whatever API the provider supplies.
 */
package app.matchrequest.outgoing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchrequest.outgoing.data.remote.OutgoingMatchRequestApi;

public final class OutgoingRequestApiFactory implements Factory<OutgoingMatchRequestRemoteDataSource> {
    private final Provider<OutgoingMatchRequestApi> provider;

    public OutgoingRequestApiFactory(Provider<OutgoingMatchRequestApi> provider) {
        this.provider = provider;
    }

    public static OutgoingRequestApiFactory create(Provider<OutgoingMatchRequestApi> provider) {
        return new OutgoingRequestApiFactory(provider);
    }

    public static OutgoingMatchRequestRemoteDataSource provide(OutgoingMatchRequestApi outgoingMatchRequestApi) {
        return new OutgoingMatchRequestRemoteDataSource(outgoingMatchRequestApi);
    }

    @Override
    public OutgoingMatchRequestRemoteDataSource get() {
        return provide(provider.get());
    }
}
