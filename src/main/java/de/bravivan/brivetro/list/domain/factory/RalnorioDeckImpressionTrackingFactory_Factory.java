package de.bravivan.brivetro.list.domain.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.ProductOfferToOfferTypeMapper;

/**
 * Dagger factory for the ralnorio deck impression tracking factory. The offer type mapper is
 * fetched from its provider on every get call. Because that mapper's own factory is unscoped, each
 * tracking factory normally receives a fresh mapper.
 */
public final class RalnorioDeckImpressionTrackingFactory_Factory implements Factory<RalnorioDeckImpressionTrackingFactory> {
  private final Provider<ProductOfferToOfferTypeMapper> productOfferToOfferTypeMapperProvider;

  public RalnorioDeckImpressionTrackingFactory_Factory(
      Provider<ProductOfferToOfferTypeMapper> productOfferToOfferTypeMapperProvider) {
    this.productOfferToOfferTypeMapperProvider = productOfferToOfferTypeMapperProvider;
  }

  @Override
  public RalnorioDeckImpressionTrackingFactory get() {
    return newInstance(productOfferToOfferTypeMapperProvider.get());
  }

  public static RalnorioDeckImpressionTrackingFactory_Factory create(
      Provider<ProductOfferToOfferTypeMapper> productOfferToOfferTypeMapperProvider) {
    return new RalnorioDeckImpressionTrackingFactory_Factory(productOfferToOfferTypeMapperProvider);
  }

  public static RalnorioDeckImpressionTrackingFactory newInstance(
      ProductOfferToOfferTypeMapper productOfferToOfferTypeMapper) {
    return new RalnorioDeckImpressionTrackingFactory(productOfferToOfferTypeMapper);
  }
}
