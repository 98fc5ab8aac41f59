/*
 * Provides the Android ConnectivityManager for Dagger by delegating to ConnectivityModule. get()
 * takes a Context from the provider and calls the module's create with that Context.
 */
package network.connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
    private final ConnectivityModule module;

    private final Provider<Context> contextProvider;

    public ConnectivityManagerFactory(ConnectivityModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ConnectivityManagerFactory create(ConnectivityModule module,
            Provider<Context> contextProvider) {
        return new ConnectivityManagerFactory(module, contextProvider);
    }

    public static ConnectivityManager provideConnectivityManager(ConnectivityModule instance,
            Context applicationContext) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null. As a
        // result, consumers never receive a null ConnectivityManager from this path.
        return Preconditions.checkNotNullFromProvides(instance.create(applicationContext));
    }

    @Override
    public ConnectivityManager get() {
        return provideConnectivityManager(module, contextProvider.get());
    }
}
