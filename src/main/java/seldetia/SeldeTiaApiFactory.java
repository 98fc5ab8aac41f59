package seldetia;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import de.bravivan.partner.seldetia.data.remote.SeldeTiaApi;

import retrofit2.Retrofit;

/**
 * Supplies the SeldeTiaApi built from the supplied Retrofit instance.
 */
public final class SeldeTiaApiFactory implements e_2<SeldeTiaApi> {
    private final j_2<Retrofit> provider;

    public SeldeTiaApiFactory(j_2<Retrofit> provider) {
        this.provider = provider;
    }

    public static SeldeTiaApiFactory create(j_2<Retrofit> provider) {
        return new SeldeTiaApiFactory(provider);
    }

    public static SeldeTiaApi provide(Retrofit retrofit) {
        // The created api is passed through i_2.e before being returned, not handed back directly.
        return i_2.e(SeldeTiaApiProvider.INSTANCE.createSeldeTiaApi(retrofit));
    }

    @Override
    public SeldeTiaApi get() {
        return provide(this.provider.get());
    }
}
