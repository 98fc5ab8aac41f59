/*
 * Creates the ProductOfferApi from a Retrofit instance: get() takes Retrofit from its provider and
 * passes it to createProductOfferApi on the stored ProductOfferApiModule, rejecting a null result.
 */
package app.productoffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.productoffer.data.remote.api.ProductOfferApi;

import retrofit2.Retrofit;

public final class ProductOfferApiFactory implements Factory<ProductOfferApi> {
  /**
   * The module is kept as a plain reference, so every get() goes to this one module object.
   */
  private final ProductOfferApiModule retrofitFactory;

  private final Provider<Retrofit> retrofitProvider;

  public ProductOfferApiFactory(ProductOfferApiModule retrofitFactory,
      Provider<Retrofit> retrofitProvider) {
    this.retrofitFactory = retrofitFactory;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProductOfferApiFactory create(ProductOfferApiModule retrofitFactory,
      Provider<Retrofit> retrofitProvider) {
    return new ProductOfferApiFactory(retrofitFactory, retrofitProvider);
  }

  public static ProductOfferApi provideApi(ProductOfferApiModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException if the module yields null.
    return Preconditions.checkNotNull(instance.createProductOfferApi(retrofit));
  }

  @Override
  public ProductOfferApi get() {
    return provideApi(retrofitFactory, retrofitProvider.get());
  }
}
