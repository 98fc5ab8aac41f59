package app.factory.brivetro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.data.api.MutualMatchesApi;

import retrofit2.Retrofit;

/**
 * Builds MutualMatchesApi from the Retrofit instance through the shared BriveTroApiModule.
 * The provider is read on every get().
 */
public final class MutualMatchesApiFactory implements Factory<MutualMatchesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MutualMatchesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MutualMatchesApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static MutualMatchesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MutualMatchesApiFactory(retrofitProvider);
  }

  public static MutualMatchesApi newInstance(Retrofit retrofit) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(BriveTroApiModule.INSTANCE.provideMutualMatchesApi(retrofit));
  }
}
