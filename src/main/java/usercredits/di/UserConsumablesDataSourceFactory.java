/*
 * Dagger factory for the user consumables data source, which combines the UserConsumablesApi with
 * a Mapper from UserConsumablesResponse to UserCredits. get() resolves both from their providers.
 * The static provide method then hands them to UserCreditsModule.userConsumablesDataSource and
 * throws a NullPointerException if it returns null.
 */
package usercredits.di;

import usercredits.data.UserConsumableDataSource;

import de.bravivan.usercredits.data.api.UserConsumablesApi;
import de.bravivan.usercredits.data.api.model.UserConsumablesResponse;
import de.bravivan.contract.usercredits.domain.model.UserCredits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.mapping.Mapper;

public final class UserConsumablesDataSourceFactory implements Factory<UserConsumableDataSource> {
  private final UserCreditsModule module;

  private final Provider<UserConsumablesApi> apiProvider;

  /**
   * Supplies the conversion from the API response model to the UserCredits model.
   */
  private final Provider<Mapper<UserConsumablesResponse, UserCredits>> mapperProvider;

  public UserConsumablesDataSourceFactory(UserCreditsModule module,
      Provider<UserConsumablesApi> apiProvider,
      Provider<Mapper<UserConsumablesResponse, UserCredits>> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static UserConsumablesDataSourceFactory create(UserCreditsModule module,
      Provider<UserConsumablesApi> apiProvider,
      Provider<Mapper<UserConsumablesResponse, UserCredits>> mapperProvider) {
    return new UserConsumablesDataSourceFactory(module, apiProvider, mapperProvider);
  }

  public static UserConsumableDataSource provideUserConsumablesDataSource(
      UserCreditsModule module, UserConsumablesApi api,
      Mapper<UserConsumablesResponse, UserCredits> mapper) {
    return Preconditions.checkNotNullFromProvides(module.userConsumablesDataSource(api, mapper));
  }

  @Override
  public UserConsumableDataSource get() {
    // The API is fetched before the mapper, and both are requested anew on every get().
    return provideUserConsumablesDataSource(module, apiProvider.get(), mapperProvider.get());
  }
}
