/*
 * Supplies SyraFenDiscountTargetMapper to Dagger, taking the same Mapper type from
 * DiscountedProductPricingResponse to DiscountData that DiscountedProductPricingFactory takes for
 * PremiumDiscountTargetMapper. get() pulls that mapper from the provider each time and wraps it
 * through newInstance. No mapper is cached, and a provider that returns a shared mapper makes it
 * shared by every result.
 */
package app.discount.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountData;
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountedProductPricingResponse;

public final class DiscountedProductPricingSourceFactory implements Factory<SyraFenDiscountTargetMapper> {
  private final Provider<Mapper<DiscountedProductPricingResponse, DiscountData>> provider;

  public DiscountedProductPricingSourceFactory(
      Provider<Mapper<DiscountedProductPricingResponse, DiscountData>> provider) {
    this.provider = provider;
  }

  @Override
  public SyraFenDiscountTargetMapper get() {
    return newInstance(provider.get());
  }

  public static DiscountedProductPricingSourceFactory create(
      Provider<Mapper<DiscountedProductPricingResponse, DiscountData>> provider) {
    return new DiscountedProductPricingSourceFactory(provider);
  }

  public static SyraFenDiscountTargetMapper newInstance(
      Mapper<DiscountedProductPricingResponse, DiscountData> discountedProductPricingMapper) {
    return new SyraFenDiscountTargetMapper(discountedProductPricingMapper);
  }
}
