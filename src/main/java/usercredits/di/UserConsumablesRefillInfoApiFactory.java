/*
 * Dagger factory that builds a UserConsumablesRefillInfoApi from a Retrofit instance through
 * RefillInfoApiModule.createApi. Resolution waits until get(), and checkNotNullFromProvides turns
 * a null API from the module into a NullPointerException.
 */
package usercredits.di;

import de.bravivan.usercredits.data.api.UserConsumablesRefillInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserConsumablesRefillInfoApiFactory implements Factory<UserConsumablesRefillInfoApi> {
  private final RefillInfoApiModule apiModule;

  private final Provider<Retrofit> retrofitProvider;

  public UserConsumablesRefillInfoApiFactory(RefillInfoApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  public static UserConsumablesRefillInfoApiFactory create(RefillInfoApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new UserConsumablesRefillInfoApiFactory(apiModule, retrofitProvider);
  }

  public static UserConsumablesRefillInfoApi provideRefillInfoApi(RefillInfoApiModule apiModule,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(apiModule.createApi(retrofit));
  }

  @Override
  public UserConsumablesRefillInfoApi get() {
    // The Retrofit provider is queried on every call, and this factory caches nothing.
    return provideRefillInfoApi(apiModule, retrofitProvider.get());
  }
}
