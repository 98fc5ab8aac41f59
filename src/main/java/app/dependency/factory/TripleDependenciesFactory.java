package app.dependency.factory;

import Ya.e_2;
import Ya.j_2;

import app.paywall.LegalTextFormatter;

/**
 * Produces the NoDiscountedProductViewDataFactory. It takes the three inputs shared by all the
 * product view-data factories, without the discount flag or disclaimer.
 */
public final class TripleDependenciesFactory implements e_2<NoDiscountedProductViewDataFactory> {
  private final j_2<BulletPointViewDataProviderFactory> wrapperProvider;

  private final j_2<LegalTextFormatter> contractProvider;

  private final j_2<PaywallPriceFactory> configProvider;

  public TripleDependenciesFactory(j_2<BulletPointViewDataProviderFactory> wrapperProvider,
      j_2<LegalTextFormatter> contractProvider,
      j_2<PaywallPriceFactory> configProvider) {
    this.wrapperProvider = wrapperProvider;
    this.contractProvider = contractProvider;
    this.configProvider = configProvider;
  }

  public static TripleDependenciesFactory create(
      j_2<BulletPointViewDataProviderFactory> wrapperProvider,
      j_2<LegalTextFormatter> contractProvider,
      j_2<PaywallPriceFactory> configProvider) {
    return new TripleDependenciesFactory(wrapperProvider, contractProvider, configProvider);
  }

  /**
   * The argument order matches the constructor: bullet points, legal text, price.
   */
  public static NoDiscountedProductViewDataFactory provideTripleDependencies(
      BulletPointViewDataProviderFactory wrapper, LegalTextFormatter contract,
      PaywallPriceFactory config) {
    // Each call returns a new instance.
    return new NoDiscountedProductViewDataFactory(wrapper, contract, config);
  }

  @Override
  public NoDiscountedProductViewDataFactory get() {
    // Each of the three providers is called once per get().
    return provideTripleDependencies(wrapperProvider.get(), contractProvider.get(), configProvider.get());
  }
}
