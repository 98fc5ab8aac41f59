/*
 * Dagger factory that builds a new OutgoingMatchRequestLocalDataSource on every get from a DAO and
 * a CoroutineScope taken from two providers.
 */
package outgoing.matchrequest.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds OutgoingMatchRequestLocalDataSource from the DAO and a CoroutineScope. Field names do not match the
 * types they hold.
 */
public final class ProfileServiceFactory implements Factory<OutgoingMatchRequestLocalDataSource> {
    /**
     * clientProvider supplies the CoroutineScope and profileApiProvider the DAO; constructor
     * parameters come in the opposite order to these declarations.
     */
    private final Provider<CoroutineScope> clientProvider;
    private final Provider<OutgoingMatchRequestDao> profileApiProvider;

    public ProfileServiceFactory(Provider<OutgoingMatchRequestDao> provider, Provider<CoroutineScope> provider2) {
        this.profileApiProvider = provider;
        this.clientProvider = provider2;
    }

    public static ProfileServiceFactory create(Provider<OutgoingMatchRequestDao> provider, Provider<CoroutineScope> provider2) {
        return new ProfileServiceFactory(provider, provider2);
    }

    public static OutgoingMatchRequestLocalDataSource newInstance(OutgoingMatchRequestDao outgoingMatchRequestDao, CoroutineScope scope) {
        return new OutgoingMatchRequestLocalDataSource(outgoingMatchRequestDao, scope);
    }

    @Override
    public OutgoingMatchRequestLocalDataSource get() {
        // The DAO is read first to match the data source constructor; whether instances share one
        // scope depends on how clientProvider is scoped.
        return newInstance(this.profileApiProvider.get(), this.clientProvider.get());
    }
}
