/*
 * Lets Dagger obtain a PromotionRepository: get takes a PromotionsRemoteDataSource from its
 * provider and passes it, with the stored PromotionsModule, to the module's
 * providePromotionRepository.
 */
package promotions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.promotions.domain.repository.PromotionRepository;

import promotions.PromotionsRemoteDataSource;

public final class PromotionRepositoryFactory implements Factory<PromotionRepository> {
  private final PromotionsModule dataModule;

  private final Provider<PromotionsRemoteDataSource> dataSourceProvider;

  public PromotionRepositoryFactory(PromotionsModule dataModule,
      Provider<PromotionsRemoteDataSource> dataSourceProvider) {
    this.dataModule = dataModule;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PromotionRepository get() {
    // A data source is requested on every get, so whether calls share one depends on how that
    // provider is scoped.
    return provideInstance(dataModule, dataSourceProvider.get());
  }

  public static PromotionRepositoryFactory create(PromotionsModule dataModule,
      Provider<PromotionsRemoteDataSource> dataSourceProvider) {
    return new PromotionRepositoryFactory(dataModule, dataSourceProvider);
  }

  public static PromotionRepository provideInstance(PromotionsModule dataModule,
      PromotionsRemoteDataSource dataSource) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(dataModule.providePromotionRepository(dataSource));
  }
}
