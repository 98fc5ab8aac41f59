/*
 * Dagger factory for RefillInfoRepository. get() obtains a
 * UserConsumablesRefillInfoRemoteDataSource from its provider and passes it to
 * UserCreditsModule.refillInfoRepository.
 */
package usercredits.di;

import usercredits.data.UserConsumablesRefillInfoRemoteDataSource;

import de.bravivan.usercredits.domain.RefillInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RefillInfoRepositoryFactory implements Factory<RefillInfoRepository> {
  private final UserCreditsModule module;

  private final Provider<UserConsumablesRefillInfoRemoteDataSource> dataSourceProvider;

  public RefillInfoRepositoryFactory(UserCreditsModule module,
      Provider<UserConsumablesRefillInfoRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static RefillInfoRepositoryFactory create(UserCreditsModule module,
      Provider<UserConsumablesRefillInfoRemoteDataSource> dataSourceProvider) {
    return new RefillInfoRepositoryFactory(module, dataSourceProvider);
  }

  public static RefillInfoRepository provideRefillInfoRepository(UserCreditsModule module,
      UserConsumablesRefillInfoRemoteDataSource dataSource) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.refillInfoRepository(dataSource));
  }

  @Override
  public RefillInfoRepository get() {
    // Resolves the data source lazily, only at the moment a repository is requested.
    return provideRefillInfoRepository(module, dataSourceProvider.get());
  }
}
