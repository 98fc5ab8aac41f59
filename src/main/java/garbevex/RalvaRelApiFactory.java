package garbevex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.ralvarel.common.data.api.RalvaRelApi;

import retrofit2.Retrofit;

/**
 * The API is created from the injected Retrofit through RalvaRelModule.provider.
 */
public final class RalvaRelApiFactory implements Factory<RalvaRelApi> {
    private final Provider<Retrofit> retrofitProvider;

    public RalvaRelApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RalvaRelApiFactory create(Provider<Retrofit> retrofit) {
        return new RalvaRelApiFactory(retrofit);
    }

    public static RalvaRelApi newInstance(Retrofit retrofit) {
        // The created API is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(RalvaRelModule.Companion.createRalvaRelApi(retrofit));
    }

    @Override
    public RalvaRelApi get() {
        return newInstance(this.retrofitProvider.get());
    }
}
