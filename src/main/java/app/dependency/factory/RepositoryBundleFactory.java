/*
 * Supplies a PaywallPriceFactory from a PriceFormatter, a DefaultLocaleProvider and a
 * ProductPriceTextFormatter. The constructor stores one provider per input. get draws from the
 * providers and passes the values to the static provide method, which constructs a new
 * PaywallPriceFactory each time without a null check.
 */
package app.dependency.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import contract.translation.PriceFormatter;
import contract.translation.ProductPriceTextFormatter;

import locale.provider.DefaultLocaleProvider;

public final class RepositoryBundleFactory implements Factory<PaywallPriceFactory> {
  private final Provider<PriceFormatter> apiProvider;

  private final Provider<DefaultLocaleProvider> configProvider;

  private final Provider<ProductPriceTextFormatter> sourceProvider;

  public RepositoryBundleFactory(Provider<PriceFormatter> apiProvider,
      Provider<DefaultLocaleProvider> configProvider,
      Provider<ProductPriceTextFormatter> sourceProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.sourceProvider = sourceProvider;
  }

  public static RepositoryBundleFactory create(Provider<PriceFormatter> apiProvider,
      Provider<DefaultLocaleProvider> configProvider,
      Provider<ProductPriceTextFormatter> sourceProvider) {
    return new RepositoryBundleFactory(apiProvider, configProvider, sourceProvider);
  }

  public static PaywallPriceFactory provideRepositoryBundle(PriceFormatter api,
      DefaultLocaleProvider config, ProductPriceTextFormatter source) {
    return new PaywallPriceFactory(api, config, source);
  }

  @Override
  public PaywallPriceFactory get() {
    // The three providers are called left to right on every get, so the PriceFormatter is fetched
    // before the locale provider and the text formatter.
    return provideRepositoryBundle(apiProvider.get(), configProvider.get(), sourceProvider.get());
  }
}
