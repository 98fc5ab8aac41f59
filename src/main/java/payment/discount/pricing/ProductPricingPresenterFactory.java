/*
 * Supplies MatchingResultUiStateMapper to Dagger with a PersonalityCategoryItemMapper taken from
 * the held provider. get() reads the provider each time and forwards the result to newInstance,
 * which calls the constructor. Every get() therefore builds a new MatchingResultUiStateMapper
 * around whatever item mapper the provider yields at that moment.
 */
package payment.discount.pricing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import personality.mapping.PersonalityCategoryItemMapper;

public final class ProductPricingPresenterFactory implements Factory<MatchingResultUiStateMapper> {
  private final Provider<PersonalityCategoryItemMapper> provider;

  public ProductPricingPresenterFactory(Provider<PersonalityCategoryItemMapper> provider) {
    this.provider = provider;
  }

  @Override
  public MatchingResultUiStateMapper get() {
    return newInstance(provider.get());
  }

  public static ProductPricingPresenterFactory create(
      Provider<PersonalityCategoryItemMapper> provider) {
    return new ProductPricingPresenterFactory(provider);
  }

  public static MatchingResultUiStateMapper newInstance(
      PersonalityCategoryItemMapper personalityCategoryItemMapper) {
    return new MatchingResultUiStateMapper(personalityCategoryItemMapper);
  }
}
