package payment.discount.pricing;

import Ya.e_2;
import Ya.j_2;

import personality.category.mapping.PersonalityCategoryKeyMapper;

public final class UnlockDiscountPricingFactory implements e_2<MatchingResultTrackingMapper> {
  private final j_2<PersonalityCategoryKeyMapper> provider;

  public UnlockDiscountPricingFactory(j_2<PersonalityCategoryKeyMapper> provider) {
    this.provider = provider;
  }

  @Override
  public MatchingResultTrackingMapper get() {
    // Asks the provider on every call, so each mapper gets whatever instance the provider returns
    // then.
    return newInstance(provider.get());
  }

  public static UnlockDiscountPricingFactory create(
      j_2<PersonalityCategoryKeyMapper> provider) {
    return new UnlockDiscountPricingFactory(provider);
  }

  public static MatchingResultTrackingMapper newInstance(
      PersonalityCategoryKeyMapper personalityCategoryKeyMapper) {
    return new MatchingResultTrackingMapper(personalityCategoryKeyMapper);
  }
}
