/*
 * Dagger factory that yields UnreadMessageCountApi by asking an UnreadMessageCountApiFactory
 * module instance to build it from Retrofit. Unlike the provider-only factories, it holds the
 * module object itself, fixed at construction, alongside a Retrofit provider. get() resolves
 * Retrofit on each call and passes both to provideApi.
 */
package unreadmessagecount.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.messenger.unreadmessagecount.data.remote.api.UnreadMessageCountApi;

import retrofit2.Retrofit;

public final class UnreadMessageCountApiFactory2 implements Factory<UnreadMessageCountApi> {
    /**
     * Held directly rather than through a provider, so every get() uses this same module instance.
     */
    private final UnreadMessageCountApiFactory module;
    private final Provider<Retrofit> retrofitProvider;

    public UnreadMessageCountApiFactory2(UnreadMessageCountApiFactory unreadMessageCountApiFactory, Provider<Retrofit> provider) {
        this.module = unreadMessageCountApiFactory;
        this.retrofitProvider = provider;
    }

    public static UnreadMessageCountApiFactory2 create(UnreadMessageCountApiFactory unreadMessageCountApiFactory, Provider<Retrofit> provider) {
        return new UnreadMessageCountApiFactory2(unreadMessageCountApiFactory, provider);
    }

    /**
     * Preconditions.checkNotNullFromProvides checks the module's result before it is returned, so the module must not
     * return null here.
     */
    public static UnreadMessageCountApi provideApi(UnreadMessageCountApiFactory unreadMessageCountApiFactory, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(unreadMessageCountApiFactory.createUnreadMessageCountApi(retrofit));
    }

    @Override // dagger.internal.Provider
    public UnreadMessageCountApi get() {
        return provideApi(this.module, this.retrofitProvider.get());
    }
}
