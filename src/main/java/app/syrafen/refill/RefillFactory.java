/*
 * Dagger factory for SyraFenRefillDialogLauncher. get resolves a BundleFactory from the provider
 * and passes it to the static create, so each get builds a new launcher. Despite its name,
 * create's bundleProvider parameter is the BundleFactory itself.
 */
package app.syrafen.refill;

import dagger.internal.Factory;
import dagger.internal.Provider;

import bundle.BundleFactory;

public final class RefillFactory implements Factory<SyraFenRefillDialogLauncher> {
  private final Provider<BundleFactory> bundleProvider;

  public RefillFactory(Provider<BundleFactory> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public SyraFenRefillDialogLauncher get() {
    return create(bundleProvider.get());
  }

  public static RefillFactory of(Provider<BundleFactory> bundleProvider) {
    return new RefillFactory(bundleProvider);
  }

  public static SyraFenRefillDialogLauncher create(BundleFactory bundleProvider) {
    return new SyraFenRefillDialogLauncher(bundleProvider);
  }
}
