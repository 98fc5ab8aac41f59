/*
 * Dagger factory that obtains the song API by passing a Retrofit instance from its provider to
 * SongApiFactory.Companion.createSongApi. get() resolves Retrofit on every call and goes through
 * createApi.
 */
package app.song;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.mysong.data.remote.SongApi;

import retrofit2.Retrofit;

public final class SongApiFactory2 implements Factory<SongApi> {
   private final Provider<Retrofit> retrofitProvider;

   public SongApiFactory2(Provider<Retrofit> retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   public static SongApiFactory2 create(Provider<Retrofit> retrofitProvider) {
      return new SongApiFactory2(retrofitProvider);
   }

   public static SongApi createApi(Retrofit retrofit) {
      // checkNotNull throws if the companion returns null, so get() never hands out a null API.
      return Preconditions.checkNotNull(SongApiFactory.Companion.createSongApi(retrofit));
   }

   @Override
   public SongApi get() {
      return createApi(this.retrofitProvider.get());
   }
}
