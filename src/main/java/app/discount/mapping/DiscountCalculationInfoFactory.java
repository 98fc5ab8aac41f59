/*
 * Supplies DiscountCalculationRequestMapper instances to Dagger, each built around a Mapper from
 * DiscountCalculationInfo to DiscountCalculationInfoRequest. get() pulls that mapper from the
 * stored provider at call time and hands it to newInstance. Nothing is cached here, so every get()
 * yields a new mapper object.
 */
package app.discount.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationInfoRequest;
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationInfo;

public final class DiscountCalculationInfoFactory implements Factory<DiscountCalculationRequestMapper> {
  private final Provider<Mapper<DiscountCalculationInfo, DiscountCalculationInfoRequest>> provider;

  public DiscountCalculationInfoFactory(
      Provider<Mapper<DiscountCalculationInfo, DiscountCalculationInfoRequest>> provider) {
    this.provider = provider;
  }

  @Override
  public DiscountCalculationRequestMapper get() {
    // The provider is read on every call, so whatever it returns, shared or fresh, becomes this
    // mapper's dependency.
    return newInstance(provider.get());
  }

  public static DiscountCalculationInfoFactory create(
      Provider<Mapper<DiscountCalculationInfo, DiscountCalculationInfoRequest>> provider) {
    return new DiscountCalculationInfoFactory(provider);
  }

  public static DiscountCalculationRequestMapper newInstance(
      Mapper<DiscountCalculationInfo, DiscountCalculationInfoRequest> discountCalculationInfoToRequestMapper) {
    return new DiscountCalculationRequestMapper(discountCalculationInfoToRequestMapper);
  }
}
