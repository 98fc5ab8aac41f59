/*
 * Supplies a NoDiscountedProductViewDataFactory from a BulletPointViewDataProviderFactory, a
 * LegalTextFormatter and a PaywallPriceFactory. The constructor keeps one provider per input. get
 * resolves the three and passes them to the static provide method, which creates a new instance on
 * every call.
 */
package app.dependency.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.paywall.LegalTextFormatter;

public final class TripleDependenciesFactory implements Factory<NoDiscountedProductViewDataFactory> {
  private final Provider<BulletPointViewDataProviderFactory> wrapperProvider;

  private final Provider<LegalTextFormatter> contractProvider;

  private final Provider<PaywallPriceFactory> configProvider;

  public TripleDependenciesFactory(Provider<BulletPointViewDataProviderFactory> wrapperProvider,
      Provider<LegalTextFormatter> contractProvider,
      Provider<PaywallPriceFactory> configProvider) {
    this.wrapperProvider = wrapperProvider;
    this.contractProvider = contractProvider;
    this.configProvider = configProvider;
  }

  public static TripleDependenciesFactory create(
      Provider<BulletPointViewDataProviderFactory> wrapperProvider,
      Provider<LegalTextFormatter> contractProvider,
      Provider<PaywallPriceFactory> configProvider) {
    return new TripleDependenciesFactory(wrapperProvider, contractProvider, configProvider);
  }

  public static NoDiscountedProductViewDataFactory provideTripleDependencies(
      BulletPointViewDataProviderFactory wrapper, LegalTextFormatter contract,
      PaywallPriceFactory config) {
    // Unlike the full- and limited-discount factories beside it, this factory passes no
    // DiscountFlagFactory to the object it builds.
    return new NoDiscountedProductViewDataFactory(wrapper, contract, config);
  }

  @Override
  public NoDiscountedProductViewDataFactory get() {
    return provideTripleDependencies(wrapperProvider.get(), contractProvider.get(), configProvider.get());
  }
}
