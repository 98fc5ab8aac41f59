/*
 * Dagger factory for h_2 values: get() takes a Context and a ConsentStatus from its providers and
 * passes them to the stored NetworkProvider's createHttpClient. The result must not be null. The
 * h_2 here is the type imported from A3, not the M3 type used by ApiProvider.
 */
package di.network;

import A3.h_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import settings.ConsentStatus;

public final class ServiceProvider implements Factory<h_2> {
    private final NetworkProvider factory;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the ConsentStatus that is handed to createHttpClient together with the context.
     */
    private final Provider<ConsentStatus> dependencyProvider;

    public ServiceProvider(NetworkProvider networkProvider, Provider<Context> contextProvider, Provider<ConsentStatus> dependencyProvider) {
        this.factory = networkProvider;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ServiceProvider create(NetworkProvider networkProvider, Provider<Context> contextProvider, Provider<ConsentStatus> dependencyProvider) {
        return new ServiceProvider(networkProvider, contextProvider, dependencyProvider);
    }

    public static h_2 newInstance(NetworkProvider networkProvider, Context context, ConsentStatus consentStatus) {
        h_2 client = networkProvider.createHttpClient(context, consentStatus);
        // Preconditions.checkNotNullFromProvides runs on the client before it is returned to the graph.
        return Preconditions.checkNotNullFromProvides(client);
    }

    @Override
    public h_2 get() {
        // ConsentStatus is read on every get(), so each new h_2 is built with the status the
        // provider returns at that moment. The NetworkProvider itself stays fixed.
        return newInstance(this.factory, this.contextProvider.get(), this.dependencyProvider.get());
    }
}
