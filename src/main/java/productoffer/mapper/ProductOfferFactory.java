package productoffer.mapper;

import dagger.internal.Factory;

/**
 * Provides ProductPairLegacyMapper instances with no dependencies: create() always returns one
 * shared ProductOfferFactory, and every get() builds a new mapper.
 */
public final class ProductOfferFactory implements Factory<ProductPairLegacyMapper> {
  @Override
  public ProductPairLegacyMapper get() {
    return newInstance();
  }

  public static ProductOfferFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductPairLegacyMapper newInstance() {
    return new ProductPairLegacyMapper();
  }

  /**
   * JVM class initialization creates INSTANCE on the first create() call.
   */
  private static final class InstanceHolder {
    static final ProductOfferFactory INSTANCE = new ProductOfferFactory();
  }
}
