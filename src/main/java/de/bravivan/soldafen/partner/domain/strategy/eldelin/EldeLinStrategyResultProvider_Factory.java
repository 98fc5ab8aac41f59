package de.bravivan.soldafen.partner.domain.strategy.eldelin;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for EldeLinStrategyResultProvider. It holds one provider per strategy and
 * resolves them only when get() runs, so each call may yield fresh strategy instances depending on
 * how each provider is scoped.
 */
public final class EldeLinStrategyResultProvider_Factory implements Factory<EldeLinStrategyResultProvider> {
  private final Provider<BrabeTorPopupStrategy> brabeTorPopupStrategyProvider;

  private final Provider<BrabeTorCelebrationDialogStrategy> brabeTorCelebrationDialogStrategyProvider;

  private final Provider<CysaLioActiveLayerStrategy> cysaLioActiveLayerStrategyProvider;

  private final Provider<ConfirmationSnackbarStrategy> confirmationSnackbarStrategyProvider;

  public EldeLinStrategyResultProvider_Factory(
      Provider<BrabeTorPopupStrategy> brabeTorPopupStrategyProvider,
      Provider<BrabeTorCelebrationDialogStrategy> brabeTorCelebrationDialogStrategyProvider,
      Provider<CysaLioActiveLayerStrategy> cysaLioActiveLayerStrategyProvider,
      Provider<ConfirmationSnackbarStrategy> confirmationSnackbarStrategyProvider) {
    this.brabeTorPopupStrategyProvider = brabeTorPopupStrategyProvider;
    this.brabeTorCelebrationDialogStrategyProvider = brabeTorCelebrationDialogStrategyProvider;
    this.cysaLioActiveLayerStrategyProvider = cysaLioActiveLayerStrategyProvider;
    this.confirmationSnackbarStrategyProvider = confirmationSnackbarStrategyProvider;
  }

  @Override
  public EldeLinStrategyResultProvider get() {
    // Providers are resolved in constructor-argument order. Reordering the newInstance arguments
    // must match the EldeLinStrategyResultProvider constructor exactly, since two strategies
    // of different types cannot be swapped silently but the order still has to line up.
    return newInstance(brabeTorPopupStrategyProvider.get(), brabeTorCelebrationDialogStrategyProvider.get(), cysaLioActiveLayerStrategyProvider.get(), confirmationSnackbarStrategyProvider.get());
  }

  /**
   * Static entry point used by the component to wire this factory. It only stores the providers
   * and does not resolve any of them yet.
   */
  public static EldeLinStrategyResultProvider_Factory create(
      Provider<BrabeTorPopupStrategy> brabeTorPopupStrategyProvider,
      Provider<BrabeTorCelebrationDialogStrategy> brabeTorCelebrationDialogStrategyProvider,
      Provider<CysaLioActiveLayerStrategy> cysaLioActiveLayerStrategyProvider,
      Provider<ConfirmationSnackbarStrategy> confirmationSnackbarStrategyProvider) {
    return new EldeLinStrategyResultProvider_Factory(brabeTorPopupStrategyProvider, brabeTorCelebrationDialogStrategyProvider, cysaLioActiveLayerStrategyProvider, confirmationSnackbarStrategyProvider);
  }

  /**
   * Builds the provider directly from already-resolved strategies, bypassing the Provider
   * indirection.
   */
  public static EldeLinStrategyResultProvider newInstance(
      BrabeTorPopupStrategy brabeTorPopupStrategy,
      BrabeTorCelebrationDialogStrategy brabeTorCelebrationDialogStrategy,
      CysaLioActiveLayerStrategy cysaLioActiveLayerStrategy,
      ConfirmationSnackbarStrategy confirmationSnackbarStrategy) {
    return new EldeLinStrategyResultProvider(brabeTorPopupStrategy, brabeTorCelebrationDialogStrategy, cysaLioActiveLayerStrategy, confirmationSnackbarStrategy);
  }
}
