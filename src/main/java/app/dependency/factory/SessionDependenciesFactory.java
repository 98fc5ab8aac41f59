/*
 * Supplies a FullDiscountedProductViewDataFactory from a BulletPointViewDataProviderFactory, a
 * LegalTextFormatter, a PaywallPriceFactory and a DiscountFlagFactory. create and the constructor
 * store one provider for each. get resolves all four and forwards them to the static provide
 * method, which builds a new instance per call.
 */
package app.dependency.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.paywall.LegalTextFormatter;

public final class SessionDependenciesFactory implements Factory<FullDiscountedProductViewDataFactory> {
  private final Provider<BulletPointViewDataProviderFactory> wrapperProvider;

  private final Provider<LegalTextFormatter> contractProvider;

  private final Provider<PaywallPriceFactory> configProvider;

  /**
   * ExtendedDependenciesFactory also takes this DiscountFlagFactory input.
   * TripleDependenciesFactory does not; it builds the no-discount variant from only the first
   * three inputs.
   */
  private final Provider<DiscountFlagFactory> settingsProvider;

  public SessionDependenciesFactory(Provider<BulletPointViewDataProviderFactory> wrapperProvider,
      Provider<LegalTextFormatter> contractProvider,
      Provider<PaywallPriceFactory> configProvider,
      Provider<DiscountFlagFactory> settingsProvider) {
    this.wrapperProvider = wrapperProvider;
    this.contractProvider = contractProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SessionDependenciesFactory create(
      Provider<BulletPointViewDataProviderFactory> wrapperProvider,
      Provider<LegalTextFormatter> contractProvider,
      Provider<PaywallPriceFactory> configProvider,
      Provider<DiscountFlagFactory> settingsProvider) {
    return new SessionDependenciesFactory(wrapperProvider, contractProvider, configProvider, settingsProvider);
  }

  public static FullDiscountedProductViewDataFactory provideSessionDependencies(
      BulletPointViewDataProviderFactory wrapper, LegalTextFormatter contract,
      PaywallPriceFactory config, DiscountFlagFactory settings) {
    // Arguments are forwarded positionally with no null check, so a provider that returns null
    // passes null straight into the constructor.
    return new FullDiscountedProductViewDataFactory(wrapper, contract, config, settings);
  }

  @Override
  public FullDiscountedProductViewDataFactory get() {
    return provideSessionDependencies(wrapperProvider.get(), contractProvider.get(), configProvider.get(), settingsProvider.get());
  }
}
