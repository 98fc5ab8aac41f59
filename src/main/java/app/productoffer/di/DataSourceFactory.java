/*
 * Obtains a ProductOfferRemoteDataSource from a ProductOfferMapperModule method that takes a
 * ProductOfferRemoteDataSourceImpl. get() fetches the implementation from sourceProvider, passes
 * it to provideRemoteDataSource, and returns the null-checked result.
 */
package app.productoffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.di.productoffer.ProductOfferRemoteDataSource;
import app.di.productoffer.ProductOfferRemoteDataSourceImpl;

public final class DataSourceFactory implements Factory<ProductOfferRemoteDataSource> {
  /**
   * The module object is held directly, not through a Provider, so every get() calls this same
   * instance.
   */
  private final ProductOfferMapperModule moduleFactory;

  private final Provider<ProductOfferRemoteDataSourceImpl> sourceProvider;

  public DataSourceFactory(ProductOfferMapperModule moduleFactory,
      Provider<ProductOfferRemoteDataSourceImpl> sourceProvider) {
    this.moduleFactory = moduleFactory;
    this.sourceProvider = sourceProvider;
  }

  public static DataSourceFactory create(ProductOfferMapperModule moduleFactory,
      Provider<ProductOfferRemoteDataSourceImpl> sourceProvider) {
    return new DataSourceFactory(moduleFactory, sourceProvider);
  }

  public static ProductOfferRemoteDataSource provideSource(ProductOfferMapperModule instance,
      ProductOfferRemoteDataSourceImpl source) {
    // checkNotNull throws NullPointerException if the module method returns null, so a null result
    // fails here rather than in a consumer.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(source));
  }

  @Override
  public ProductOfferRemoteDataSource get() {
    return provideSource(moduleFactory, sourceProvider.get());
  }
}
