/*
 * Produces a LastUsernameRepositoryImpl backed by a LastUserNameStore. get() resolves the store
 * from its provider, and provide wraps it in a newly constructed repository on each call.
 */
package authentication.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import di.mapper.LastUserNameStore;

public final class WrapperFactory implements Factory<LastUsernameRepositoryImpl> {
    private final Provider<LastUserNameStore> provider;

    public WrapperFactory(Provider<LastUserNameStore> provider) {
        this.provider = provider;
    }

    public static WrapperFactory create(Provider<LastUserNameStore> provider) {
        return new WrapperFactory(provider);
    }

    public static LastUsernameRepositoryImpl provide(LastUserNameStore lastUserNameStore) {
        return new LastUsernameRepositoryImpl(lastUserNameStore);
    }

    @Override
    public LastUsernameRepositoryImpl get() {
        return provide(provider.get());
    }
}
