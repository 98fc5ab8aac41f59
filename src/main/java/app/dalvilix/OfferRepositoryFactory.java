/*
 * Builds a GooglePlayProductsRepository from a remote products data source, a product-details
 * cache and a purchase data source. The three providers are only stored at construction. get()
 * resolves them on every call and hands them to newInstance, which constructs a new repository
 * each time.
 */
package app.dalvilix;

import dagger.internal.Factory;
import dagger.internal.Provider;

import payment.GooglePlayProductsRemoteDataSource;
import app.factory2.ProductDetailsCache;
import app.factory.billing.PurchaseDataSource;

public final class OfferRepositoryFactory implements Factory<GooglePlayProductsRepository> {
  private final Provider<GooglePlayProductsRemoteDataSource> firstProvider;

  private final Provider<ProductDetailsCache> secondProvider;

  private final Provider<PurchaseDataSource> thirdProvider;

  public OfferRepositoryFactory(Provider<GooglePlayProductsRemoteDataSource> firstProvider,
      Provider<ProductDetailsCache> secondProvider,
      Provider<PurchaseDataSource> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static OfferRepositoryFactory create(Provider<GooglePlayProductsRemoteDataSource> firstProvider,
      Provider<ProductDetailsCache> secondProvider,
      Provider<PurchaseDataSource> thirdProvider) {
    return new OfferRepositoryFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Static path for building the repository from dependencies that are already resolved. The
   * arguments reach the constructor positionally, in the same order as the providers.
   */
  public static GooglePlayProductsRepository newInstance(GooglePlayProductsRemoteDataSource googlePlayProductsRemoteDataSource,
      ProductDetailsCache productDetailsCache, PurchaseDataSource purchaseResultMapper) {
    return new GooglePlayProductsRepository(googlePlayProductsRemoteDataSource, productDetailsCache, purchaseResultMapper);
  }

  @Override
  public GooglePlayProductsRepository get() {
    // Arguments are evaluated left to right, so the providers are resolved first, second, third,
    // and each call yields a distinct repository.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
