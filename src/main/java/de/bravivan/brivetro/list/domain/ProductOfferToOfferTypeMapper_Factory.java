/*
 * Dagger factory for ProductOfferToOfferTypeMapper, which takes no dependencies; get and
 * newInstance return a new mapper on each call.
 */
package de.bravivan.brivetro.list.domain;

import dagger.internal.Factory;

public final class ProductOfferToOfferTypeMapper_Factory implements Factory<ProductOfferToOfferTypeMapper> {
  @Override
  public ProductOfferToOfferTypeMapper get() {
    return newInstance();
  }

  public static ProductOfferToOfferTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductOfferToOfferTypeMapper newInstance() {
    return new ProductOfferToOfferTypeMapper();
  }

  /**
   * The holder class is initialized on the first use of INSTANCE, so the shared factory is created
   * lazily, and only once.
   */
  private static final class InstanceHolder {
    static final ProductOfferToOfferTypeMapper_Factory INSTANCE = new ProductOfferToOfferTypeMapper_Factory();
  }
}
