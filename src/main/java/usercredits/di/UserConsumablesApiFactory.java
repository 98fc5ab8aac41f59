/*
 * Dagger factory that turns a Retrofit instance into a UserConsumablesApi through
 * UserConsumablesApiModule.createApi. The Retrofit instance is resolved only when get() runs, and
 * a null API from the module raises a NullPointerException instead of being injected.
 */
package usercredits.di;

import de.bravivan.usercredits.data.api.UserConsumablesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserConsumablesApiFactory implements Factory<UserConsumablesApi> {
  private final UserConsumablesApiModule apiModule;

  private final Provider<Retrofit> retrofitProvider;

  public UserConsumablesApiFactory(UserConsumablesApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  public static UserConsumablesApiFactory create(UserConsumablesApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new UserConsumablesApiFactory(apiModule, retrofitProvider);
  }

  public static UserConsumablesApi provideUserConsumablesApi(UserConsumablesApiModule apiModule,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(apiModule.createApi(retrofit));
  }

  @Override
  public UserConsumablesApi get() {
    // Each call invokes createApi again, and this factory keeps no API object between calls.
    return provideUserConsumablesApi(apiModule, retrofitProvider.get());
  }
}
