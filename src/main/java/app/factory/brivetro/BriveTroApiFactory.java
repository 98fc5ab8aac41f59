package app.factory.brivetro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.data.api.BriveTroApi;

import retrofit2.Retrofit;

/**
 * Builds BriveTroApi from the Retrofit instance through the shared
 * BriveTroApiModule. A new Retrofit is requested from the provider on every get().
 */
public final class BriveTroApiFactory implements Factory<BriveTroApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BriveTroApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BriveTroApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static BriveTroApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BriveTroApiFactory(retrofitProvider);
  }

  public static BriveTroApi newInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BriveTroApiModule.INSTANCE.provideBriveTroApi(retrofit));
  }
}
