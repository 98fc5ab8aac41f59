/*
 * Supplies MatchingResultTrackingMapper to Dagger, built around a PersonalityCategoryKeyMapper.
 * get() pulls the key mapper from the provider on every call and passes it to newInstance, so no
 * result is cached. create() is the static entry for building the factory, and newInstance()
 * builds the mapper from an already resolved key mapper.
 */
package payment.discount.pricing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import personality.category.mapping.PersonalityCategoryKeyMapper;

public final class UnlockDiscountPricingFactory implements Factory<MatchingResultTrackingMapper> {
  private final Provider<PersonalityCategoryKeyMapper> provider;

  public UnlockDiscountPricingFactory(Provider<PersonalityCategoryKeyMapper> provider) {
    this.provider = provider;
  }

  @Override
  public MatchingResultTrackingMapper get() {
    return newInstance(provider.get());
  }

  public static UnlockDiscountPricingFactory create(
      Provider<PersonalityCategoryKeyMapper> provider) {
    return new UnlockDiscountPricingFactory(provider);
  }

  public static MatchingResultTrackingMapper newInstance(
      PersonalityCategoryKeyMapper personalityCategoryKeyMapper) {
    return new MatchingResultTrackingMapper(personalityCategoryKeyMapper);
  }
}
