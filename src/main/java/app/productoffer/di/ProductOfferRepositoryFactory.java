/*
 * Builds ProductOfferRepository from a ProductOfferRemoteDataSource: get() takes a data source
 * from sourceProvider and passes it to provideProductOfferRepository on the stored
 * ProductOfferRepositoryModule, returning the null-checked result. The data source type is the
 * same interface DataSourceFactory produces, so that factory's output can feed this one.
 */
package app.productoffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.di.productoffer.ProductOfferRemoteDataSource;

import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository;

public final class ProductOfferRepositoryFactory implements Factory<ProductOfferRepository> {
  private final ProductOfferRepositoryModule moduleFactory;

  private final Provider<ProductOfferRemoteDataSource> sourceProvider;

  public ProductOfferRepositoryFactory(ProductOfferRepositoryModule moduleFactory,
      Provider<ProductOfferRemoteDataSource> sourceProvider) {
    this.moduleFactory = moduleFactory;
    this.sourceProvider = sourceProvider;
  }

  public static ProductOfferRepositoryFactory create(ProductOfferRepositoryModule moduleFactory,
      Provider<ProductOfferRemoteDataSource> sourceProvider) {
    return new ProductOfferRepositoryFactory(moduleFactory, sourceProvider);
  }

  public static ProductOfferRepository provideRepository(ProductOfferRepositoryModule instance,
      ProductOfferRemoteDataSource source) {
    // checkNotNull raises a NullPointerException if the module gives back null.
    return Preconditions.checkNotNull(instance.provideProductOfferRepository(source));
  }

  @Override
  public ProductOfferRepository get() {
    return provideRepository(moduleFactory, sourceProvider.get());
  }
}
