/*
 * Dagger factory for h_2.a_2 values: get() passes a Context from the provider to the stored
 * NetworkProvider's createBuilder and returns the result only if it is not null.
 */
package di.network;

import M3.h_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

public final class ApiProvider implements Factory<h_2.a_2> {
    /**
     * Held directly rather than through a Provider, so every get() uses this same NetworkProvider
     * instance.
     */
    private final NetworkProvider factory;
    private final Provider<Context> contextProvider;

    public ApiProvider(NetworkProvider networkProvider, Provider<Context> provider) {
        this.factory = networkProvider;
        this.contextProvider = provider;
    }

    public static ApiProvider create(NetworkProvider networkProvider, Provider<Context> provider) {
        return new ApiProvider(networkProvider, provider);
    }

    public static h_2.a_2 newInstance(NetworkProvider networkProvider, Context context) {
        h_2.a_2 builder = networkProvider.createBuilder(context);
        // Preconditions.checkNotNullFromProvides runs on the builder before it is handed out, as with the other module-backed
        // providers.
        return Preconditions.checkNotNullFromProvides(builder);
    }

    @Override
    public h_2.a_2 get() {
        // Only the Context is fetched again on each call. A null from createBuilder makes
        // checkNotNullFromProvides throw.
        return newInstance(this.factory, this.contextProvider.get());
    }
}
