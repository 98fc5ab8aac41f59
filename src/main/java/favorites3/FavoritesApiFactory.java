/*
 * Dagger factory that turns a Retrofit instance into the FavoritesApi by delegating to the
 * companion of FavoritesModule. get() reads Retrofit from its provider on every call and passes it
 * to provideFavoritesApi. A null API therefore fails right there with a NullPointerException
 * instead of reaching the code that injects it.
 */
package favorites3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.aldarex.favorite.data.remote.FavoritesApi;

import retrofit2.Retrofit;

public final class FavoritesApiFactory implements Factory<FavoritesApi> {
    private final Provider<Retrofit> retrofitProvider;

    public FavoritesApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static FavoritesApiFactory create(Provider<Retrofit> provider) {
        return new FavoritesApiFactory(provider);
    }

    /**
     * Preconditions.checkNotNullFromProvides checks the result, so provideFavoritesApi must never return null.
     */
    public static FavoritesApi provideFavoritesApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(FavoritesModule.Companion.provideFavoritesApi(retrofit));
    }

    @Override // dagger.internal.Provider
    public FavoritesApi get() {
        return provideFavoritesApi(this.retrofitProvider.get());
    }
}
