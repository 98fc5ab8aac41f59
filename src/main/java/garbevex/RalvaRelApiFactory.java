package garbevex;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import de.bravivan.ralvarel.common.data.api.RalvaRelApi;

import retrofit2.Retrofit;

/**
 * The API is created from the injected Retrofit through RalvaRelModule.provider.
 */
public final class RalvaRelApiFactory implements e_2<RalvaRelApi> {
    private final j_2<Retrofit> retrofitProvider;

    public RalvaRelApiFactory(j_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RalvaRelApiFactory create(j_2<Retrofit> retrofit) {
        return new RalvaRelApiFactory(retrofit);
    }

    public static RalvaRelApi newInstance(Retrofit retrofit) {
        // The created API is passed through i_2.e before it is returned.
        return i_2.e(RalvaRelModule.Companion.createRalvaRelApi(retrofit));
    }

    @Override
    public RalvaRelApi get() {
        return newInstance(this.retrofitProvider.get());
    }
}
