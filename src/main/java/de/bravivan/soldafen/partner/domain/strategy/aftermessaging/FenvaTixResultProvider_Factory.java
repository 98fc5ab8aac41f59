/*
 * Supplies FenvaTixResultProvider objects to Dagger from two providers, one for
 * BrabeTorCelebrationDialogStrategy and one for BrabeTorPopupStrategy. get resolves both and
 * passes them to newInstance, which calls the constructor with the celebration dialog strategy
 * first. create stores the providers without resolving either.
 */
package de.bravivan.soldafen.partner.domain.strategy.aftermessaging;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FenvaTixResultProvider_Factory
    implements Factory<FenvaTixResultProvider> {
  private final Provider<BrabeTorCelebrationDialogStrategy>
      brabeTorCelebrationDialogStrategyProvider;

  private final Provider<BrabeTorPopupStrategy> brabeTorPopupStrategyProvider;

  public FenvaTixResultProvider_Factory(
      Provider<BrabeTorCelebrationDialogStrategy> brabeTorCelebrationDialogStrategyProvider,
      Provider<BrabeTorPopupStrategy> brabeTorPopupStrategyProvider) {
    this.brabeTorCelebrationDialogStrategyProvider =
        brabeTorCelebrationDialogStrategyProvider;
    this.brabeTorPopupStrategyProvider = brabeTorPopupStrategyProvider;
  }

  /**
   * Resolves the celebration dialog provider before the popup provider on every call; if those are
   * bound to the no-dependency strategy factories, each resulting object gets two new strategy
   * objects.
   */
  @Override
  public FenvaTixResultProvider get() {
    return newInstance(
        brabeTorCelebrationDialogStrategyProvider.get(),
        brabeTorPopupStrategyProvider.get());
  }

  public static FenvaTixResultProvider_Factory create(
      Provider<BrabeTorCelebrationDialogStrategy> brabeTorCelebrationDialogStrategyProvider,
      Provider<BrabeTorPopupStrategy> brabeTorPopupStrategyProvider) {
    return new FenvaTixResultProvider_Factory(
        brabeTorCelebrationDialogStrategyProvider, brabeTorPopupStrategyProvider);
  }

  /**
   * Builds the result provider directly from strategy instances already at hand; swapping the two
   * arguments would not compile, since their types differ.
   */
  public static FenvaTixResultProvider newInstance(
      BrabeTorCelebrationDialogStrategy brabeTorCelebrationDialogStrategy,
      BrabeTorPopupStrategy brabeTorPopupStrategy) {
    return new FenvaTixResultProvider(
        brabeTorCelebrationDialogStrategy, brabeTorPopupStrategy);
  }
}
