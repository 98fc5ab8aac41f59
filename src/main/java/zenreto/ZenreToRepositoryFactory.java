/*
 * Provides ZenreToRepository from a ZenreToRemoteDataSource: get() resolves the data source, and
 * provideRepository passes it to ZenreToModule.INSTANCE.provideZenreToRepository, reached through
 * its static field rather than a stored module.
 */
package zenreto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.di.reclaim.ZenreToRemoteDataSource;

import de.bravivan.messaging.zenreto.domain.ZenreToRepository;

public final class ZenreToRepositoryFactory implements Factory<ZenreToRepository> {
  private final Provider<ZenreToRemoteDataSource> dataSourceProvider;

  public ZenreToRepositoryFactory(Provider<ZenreToRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ZenreToRepositoryFactory create(
      Provider<ZenreToRemoteDataSource> dataSourceProvider) {
    return new ZenreToRepositoryFactory(dataSourceProvider);
  }

  public static ZenreToRepository provideRepository(
      ZenreToRemoteDataSource dataSource) {
    // checkNotNull makes a null repository from the module fail at once with a
    // NullPointerException, before any consumer receives it.
    return Preconditions.checkNotNull(ZenreToModule.INSTANCE.provideZenreToRepository(dataSource));
  }

  @Override
  public ZenreToRepository get() {
    return provideRepository(dataSourceProvider.get());
  }
}
