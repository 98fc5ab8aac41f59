/*
 * Yields the Mapper from ProductOfferResponse to ProductOffer by handing a ProductOfferMapper to
 * the stored module's provideProductOfferMapper. get() resolves the ProductOfferMapper from
 * responseProvider on each call, and provideMapper null-checks what the module returns.
 */
package app.productoffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.payment.contract.domain.model.ProductOffer;
import de.bravivan.payment.productoffer.data.model.ProductOfferResponse;

import productoffer.mapper.ProductOfferMapper;

public final class ProductOfferMapperFactory implements Factory<Mapper<ProductOfferResponse, ProductOffer>> {
  private final ProductOfferMapperModule moduleFactory;

  /**
   * Supplies the ProductOfferMapper argument for provideProductOfferMapper, not a response object.
   */
  private final Provider<ProductOfferMapper> responseProvider;

  public ProductOfferMapperFactory(ProductOfferMapperModule moduleFactory,
      Provider<ProductOfferMapper> responseProvider) {
    this.moduleFactory = moduleFactory;
    this.responseProvider = responseProvider;
  }

  public static ProductOfferMapperFactory create(ProductOfferMapperModule moduleFactory,
      Provider<ProductOfferMapper> responseProvider) {
    return new ProductOfferMapperFactory(moduleFactory, responseProvider);
  }

  public static Mapper<ProductOfferResponse, ProductOffer> provideMapper(
      ProductOfferMapperModule instance, ProductOfferMapper productOfferMapper) {
    // A null return from the module raises a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideProductOfferMapper(productOfferMapper));
  }

  @Override
  public Mapper<ProductOfferResponse, ProductOffer> get() {
    return provideMapper(moduleFactory, responseProvider.get());
  }
}
