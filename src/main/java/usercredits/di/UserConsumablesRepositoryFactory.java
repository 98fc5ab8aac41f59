/*
 * Dagger factory for UserConsumablesRepository. get() obtains a UserConsumableDataSource from its
 * provider and passes it to UserCreditsModule.userConsumablesRepository. The resulting repository
 * is the input type that GetUserCreditsUseCaseFactory and UserCreditsFactory take.
 */
package usercredits.di;

import usercredits.data.UserConsumableDataSource;

import de.bravivan.usercredits.domain.UserConsumablesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserConsumablesRepositoryFactory implements Factory<UserConsumablesRepository> {
  private final UserCreditsModule module;

  private final Provider<UserConsumableDataSource> dataSourceProvider;

  public UserConsumablesRepositoryFactory(UserCreditsModule module,
      Provider<UserConsumableDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static UserConsumablesRepositoryFactory create(UserCreditsModule module,
      Provider<UserConsumableDataSource> dataSourceProvider) {
    return new UserConsumablesRepositoryFactory(module, dataSourceProvider);
  }

  public static UserConsumablesRepository provideUserConsumablesRepository(UserCreditsModule module,
      UserConsumableDataSource dataSource) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.userConsumablesRepository(dataSource));
  }

  @Override
  public UserConsumablesRepository get() {
    // The data source is requested only when a repository is requested.
    return provideUserConsumablesRepository(module, dataSourceProvider.get());
  }
}
