/*
 * Dagger factory for the favorite-state API. It asks the held ChangeFavoriteStateApiFactory to
 * build the API from a Retrofit instance. The ChangeFavoriteStateApiFactory object is stored
 * directly, while Retrofit comes from a provider that get() resolves on every call before
 * delegating to createApi.
 */
package app.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.partner.favorite.data.remote.ChangeFavoriteStateApi;

import retrofit2.Retrofit;

public final class FavoriteApiFactory implements Factory<ChangeFavoriteStateApi> {
   private final ChangeFavoriteStateApiFactory apiFactory;
   private final Provider<Retrofit> retrofitProvider;

   public FavoriteApiFactory(ChangeFavoriteStateApiFactory apiFactory, Provider<Retrofit> retrofitProvider) {
      this.apiFactory = apiFactory;
      this.retrofitProvider = retrofitProvider;
   }

   public static FavoriteApiFactory create(ChangeFavoriteStateApiFactory apiFactory, Provider<Retrofit> retrofitProvider) {
      return new FavoriteApiFactory(apiFactory, retrofitProvider);
   }

   public static ChangeFavoriteStateApi createApi(ChangeFavoriteStateApiFactory apiFactory, Retrofit retrofit) {
      // checkNotNull throws if createChangeFavoriteStateApi returns null, so a null API fails here
      // rather than reaching callers.
      return Preconditions.checkNotNull(apiFactory.createChangeFavoriteStateApi(retrofit));
   }

   @Override
   public ChangeFavoriteStateApi get() {
      return createApi(this.apiFactory, this.retrofitProvider.get());
   }
}
