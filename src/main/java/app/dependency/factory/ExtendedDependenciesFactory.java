/*
 * Supplies a LimitedDiscountedProductViewDataFactory from five collaborators: a
 * BulletPointViewDataProviderFactory, a LegalTextFormatter, a PaywallPriceFactory, a
 * DiscountFlagFactory and a LegalDisclaimerFormatter. The constructor keeps one provider per
 * collaborator. get asks each provider in turn and hands the values to the static provide method,
 * which builds a new object on every call. Other factories in this package produce four of the
 * five types; LegalTextFormatter is the exception.
 */
package app.dependency.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.paywall.LegalTextFormatter;

public final class ExtendedDependenciesFactory implements Factory<LimitedDiscountedProductViewDataFactory> {
  private final Provider<BulletPointViewDataProviderFactory> wrapperProvider;

  private final Provider<LegalTextFormatter> contractProvider;

  private final Provider<PaywallPriceFactory> configProvider;

  private final Provider<DiscountFlagFactory> settingsProvider;

  /**
   * This LegalDisclaimerFormatter input sets this factory apart from SessionDependenciesFactory,
   * which takes the other four inputs but not this one.
   */
  private final Provider<LegalDisclaimerFormatter> extrasProvider;

  public ExtendedDependenciesFactory(Provider<BulletPointViewDataProviderFactory> wrapperProvider,
      Provider<LegalTextFormatter> contractProvider,
      Provider<PaywallPriceFactory> configProvider, Provider<DiscountFlagFactory> settingsProvider,
      Provider<LegalDisclaimerFormatter> extrasProvider) {
    this.wrapperProvider = wrapperProvider;
    this.contractProvider = contractProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.extrasProvider = extrasProvider;
  }

  public static ExtendedDependenciesFactory create(
      Provider<BulletPointViewDataProviderFactory> wrapperProvider,
      Provider<LegalTextFormatter> contractProvider,
      Provider<PaywallPriceFactory> configProvider, Provider<DiscountFlagFactory> settingsProvider,
      Provider<LegalDisclaimerFormatter> extrasProvider) {
    return new ExtendedDependenciesFactory(wrapperProvider, contractProvider, configProvider, settingsProvider, extrasProvider);
  }

  public static LimitedDiscountedProductViewDataFactory provideExtendedDependencies(
      BulletPointViewDataProviderFactory wrapper, LegalTextFormatter contract,
      PaywallPriceFactory config, DiscountFlagFactory settings, LegalDisclaimerFormatter extras) {
    // Values are passed positionally, in the same order as the providers and with no null check,
    // so whatever each provider returned reaches the constructor as is.
    return new LimitedDiscountedProductViewDataFactory(wrapper, contract, config, settings, extras);
  }

  @Override
  public LimitedDiscountedProductViewDataFactory get() {
    return provideExtendedDependencies(wrapperProvider.get(), contractProvider.get(), configProvider.get(), settingsProvider.get(), extrasProvider.get());
  }
}
