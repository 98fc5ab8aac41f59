/*
 * Supplies GetDorsaNoApi by taking Retrofit from its provider on every get() and passing it to the
 * DorsaNoApiModule companion. Because that call needs no module instance, none is held here. A
 * null API is rejected with a NullPointerException.
 */
package dorsano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.dorsano.core.data.remote.GetDorsaNoApi;

import retrofit2.Retrofit;

public final class GetDorsaNoApiFactory implements Factory<GetDorsaNoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GetDorsaNoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetDorsaNoApi get() {
    return provideGetDorsaNoApi(retrofitProvider.get());
  }

  public static GetDorsaNoApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GetDorsaNoApiFactory(retrofitProvider);
  }

  public static GetDorsaNoApi provideGetDorsaNoApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DorsaNoApiModule.Companion.provideGetDorsaNoApi(retrofit));
  }
}
