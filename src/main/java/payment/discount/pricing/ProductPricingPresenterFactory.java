package payment.discount.pricing;

import Ya.e_2;
import Ya.j_2;

import personality.mapping.PersonalityCategoryItemMapper;

public final class ProductPricingPresenterFactory implements e_2<MatchingResultUiStateMapper> {
  private final j_2<PersonalityCategoryItemMapper> provider;

  public ProductPricingPresenterFactory(j_2<PersonalityCategoryItemMapper> provider) {
    this.provider = provider;
  }

  @Override
  public MatchingResultUiStateMapper get() {
    // Asks the provider on every call, so each mapper gets whatever instance the provider returns
    // then.
    return newInstance(provider.get());
  }

  public static ProductPricingPresenterFactory create(
      j_2<PersonalityCategoryItemMapper> provider) {
    return new ProductPricingPresenterFactory(provider);
  }

  public static MatchingResultUiStateMapper newInstance(
      PersonalityCategoryItemMapper personalityCategoryItemMapper) {
    return new MatchingResultUiStateMapper(personalityCategoryItemMapper);
  }
}
