/*
 * Supplies PremiumDiscountTargetMapper to Dagger, built around a Mapper from
 * DiscountedProductPricingResponse to DiscountData. get() reads the provider on each call and
 * passes its result to newInstance, so every get() yields a new PremiumDiscountTargetMapper.
 * create() and newInstance() let callers build the factory or the mapper without the constructor.
 */
package app.discount.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountData;
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountedProductPricingResponse;

public final class DiscountedProductPricingFactory implements Factory<PremiumDiscountTargetMapper> {
  private final Provider<Mapper<DiscountedProductPricingResponse, DiscountData>> provider;

  public DiscountedProductPricingFactory(
      Provider<Mapper<DiscountedProductPricingResponse, DiscountData>> provider) {
    this.provider = provider;
  }

  @Override
  public PremiumDiscountTargetMapper get() {
    return newInstance(provider.get());
  }

  public static DiscountedProductPricingFactory create(
      Provider<Mapper<DiscountedProductPricingResponse, DiscountData>> provider) {
    return new DiscountedProductPricingFactory(provider);
  }

  public static PremiumDiscountTargetMapper newInstance(
      Mapper<DiscountedProductPricingResponse, DiscountData> discountedProductPricingMapper) {
    return new PremiumDiscountTargetMapper(discountedProductPricingMapper);
  }
}
