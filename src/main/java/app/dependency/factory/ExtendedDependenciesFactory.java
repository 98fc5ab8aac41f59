package app.dependency.factory;

import Ya.e_2;
import Ya.j_2;

import app.paywall.LegalTextFormatter;

/**
 * Produces the LimitedDiscountedProductViewDataFactory. This is the only view-data factory here
 * that also needs a LegalDisclaimerFormatter.
 */
public final class ExtendedDependenciesFactory implements e_2<LimitedDiscountedProductViewDataFactory> {
  private final j_2<BulletPointViewDataProviderFactory> wrapperProvider;

  private final j_2<LegalTextFormatter> contractProvider;

  private final j_2<PaywallPriceFactory> configProvider;

  private final j_2<DiscountFlagFactory> settingsProvider;

  private final j_2<LegalDisclaimerFormatter> extrasProvider;

  public ExtendedDependenciesFactory(j_2<BulletPointViewDataProviderFactory> wrapperProvider,
      j_2<LegalTextFormatter> contractProvider,
      j_2<PaywallPriceFactory> configProvider, j_2<DiscountFlagFactory> settingsProvider,
      j_2<LegalDisclaimerFormatter> extrasProvider) {
    this.wrapperProvider = wrapperProvider;
    this.contractProvider = contractProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.extrasProvider = extrasProvider;
  }

  public static ExtendedDependenciesFactory create(
      j_2<BulletPointViewDataProviderFactory> wrapperProvider,
      j_2<LegalTextFormatter> contractProvider,
      j_2<PaywallPriceFactory> configProvider, j_2<DiscountFlagFactory> settingsProvider,
      j_2<LegalDisclaimerFormatter> extrasProvider) {
    return new ExtendedDependenciesFactory(wrapperProvider, contractProvider, configProvider, settingsProvider, extrasProvider);
  }

  /**
   * Argument order matches the constructor. Swapping two of the same type would not happen, since
   * all five types differ.
   */
  public static LimitedDiscountedProductViewDataFactory provideExtendedDependencies(
      BulletPointViewDataProviderFactory wrapper, LegalTextFormatter contract,
      PaywallPriceFactory config, DiscountFlagFactory settings, LegalDisclaimerFormatter extras) {
    // Each call builds a new instance.
    return new LimitedDiscountedProductViewDataFactory(wrapper, contract, config, settings, extras);
  }

  @Override
  public LimitedDiscountedProductViewDataFactory get() {
    // The five providers are read in declaration order every time get() runs.
    return provideExtendedDependencies(wrapperProvider.get(), contractProvider.get(), configProvider.get(), settingsProvider.get(), extrasProvider.get());
  }
}
