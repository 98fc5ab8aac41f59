package di.network;

import A3.h_2;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import android.content.Context;

import settings.ConsentStatus;

/**
 * Client creation is delegated to NetworkProvider; context and consent status are resolved fresh
 * for each get().
 */
public final class ServiceProvider implements e_2<h_2> {
    private final NetworkProvider factory;
    private final j_2<Context> contextProvider;
    private final j_2<ConsentStatus> dependencyProvider;

    public ServiceProvider(NetworkProvider networkProvider, j_2<Context> contextProvider, j_2<ConsentStatus> dependencyProvider) {
        this.factory = networkProvider;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ServiceProvider create(NetworkProvider networkProvider, j_2<Context> contextProvider, j_2<ConsentStatus> dependencyProvider) {
        return new ServiceProvider(networkProvider, contextProvider, dependencyProvider);
    }

    public static h_2 newInstance(NetworkProvider networkProvider, Context context, ConsentStatus consentStatus) {
        // The consent status passed here is the one current at this get() call; a later change
        // needs a new client.
        h_2 client = networkProvider.createHttpClient(context, consentStatus);
        // i_2.e runs on the client before it is returned to the graph.
        return i_2.e(client);
    }

    @Override
    public h_2 get() {
        return newInstance(this.factory, this.contextProvider.get(), this.dependencyProvider.get());
    }
}
