package seldetia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.partner.seldetia.data.remote.SeldeTiaApi;

import retrofit2.Retrofit;

/**
 * Supplies the SeldeTiaApi built from the supplied Retrofit instance.
 */
public final class SeldeTiaApiFactory implements Factory<SeldeTiaApi> {
    private final Provider<Retrofit> provider;

    public SeldeTiaApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static SeldeTiaApiFactory create(Provider<Retrofit> provider) {
        return new SeldeTiaApiFactory(provider);
    }

    public static SeldeTiaApi provide(Retrofit retrofit) {
        // The created api is passed through Preconditions.checkNotNullFromProvides before being returned, not handed back directly.
        return Preconditions.checkNotNullFromProvides(SeldeTiaApiProvider.INSTANCE.createSeldeTiaApi(retrofit));
    }

    @Override
    public SeldeTiaApi get() {
        return provide(this.provider.get());
    }
}
