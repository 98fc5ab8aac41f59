/*
 * Dagger factory that obtains the OutgoingMatchRequestApi from the companion of
 * OutgoingMatchRequestModule, using the Retrofit instance supplied by the stored provider.
 */
package di.matchrequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.matchrequest.outgoing.data.remote.OutgoingMatchRequestApi;

import retrofit2.Retrofit;

public final class OutgoingMatchRequestApiProvider implements Factory<OutgoingMatchRequestApi> {

    private final Provider<Retrofit> retrofitProvider;

    public OutgoingMatchRequestApiProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static OutgoingMatchRequestApiProvider create(Provider<Retrofit> retrofit) {
        return new OutgoingMatchRequestApiProvider(retrofit);
    }

    public static OutgoingMatchRequestApi newInstance(Retrofit retrofit) {
        // The module decides how the API is derived from Retrofit; this class only supplies the
        // Retrofit and checks the result.
        OutgoingMatchRequestApi api = OutgoingMatchRequestModule.companion.provideApi(retrofit);
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is handed out, matching the other
        // module-backed providers here.
        return Preconditions.checkNotNullFromProvides(api);
    }

    @Override
    public OutgoingMatchRequestApi get() {
        // Retrofit is fetched and the module's provideApi runs again on every call. If the result
        // is null, checkNotNullFromProvides throws rather than returning it.
        return newInstance(retrofitProvider.get());
    }
}
