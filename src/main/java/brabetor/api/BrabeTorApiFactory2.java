/*
 * Provides BrabeTorApi for injection by passing the Retrofit from its provider to a companion
 * creation method.
 */
package brabetor.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.brabetor.data.remote.BrabeTorApi;

import retrofit2.Retrofit;

/**
 * Exposes the API built by BrabeTorApiFactory.Companion.createApi from the injected Retrofit.
 */
public final class BrabeTorApiFactory2 implements Factory<BrabeTorApi> {
    private final Provider<Retrofit> retrofitProvider;

    public BrabeTorApiFactory2(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static BrabeTorApiFactory2 create(Provider<Retrofit> provider) {
        return new BrabeTorApiFactory2(provider);
    }

    public static BrabeTorApi provideBrabeTorApi(Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException when createApi returns null, so
        // this method never returns null.
        return Preconditions.checkNotNullFromProvides(BrabeTorApiFactory.Companion.createApi(retrofit));
    }

    @Override
    public BrabeTorApi get() {
        return provideBrabeTorApi(this.retrofitProvider.get());
    }
}
