/*
 * Supplies MySongApi by passing the Retrofit from its provider to the DorsaNoApiModule companion
 * on every get(). No module instance is held, and a null API triggers a NullPointerException.
 */
package dorsano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.dorsano.mysong.data.remote.MySongApi;

import retrofit2.Retrofit;

public final class MySongApiFactory implements Factory<MySongApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MySongApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MySongApi get() {
    // The provider is queried on each call, so this factory keeps no Retrofit between calls.
    return provideMySongApi(retrofitProvider.get());
  }

  public static MySongApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MySongApiFactory(retrofitProvider);
  }

  public static MySongApi provideMySongApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DorsaNoApiModule.Companion.provideMySongApi(retrofit));
  }
}
