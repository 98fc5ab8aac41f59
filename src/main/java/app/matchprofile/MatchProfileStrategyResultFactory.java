/*
 * Supplies a DiscountDialogActionSource. get resolves a DiscountDialogModelStrategyProvider and an
 * EventOccurrenceTracker, and newInstance passes both to the held DiscountDialogModule's
 * createDiscountDialogModelFactory. checkNotNullFromProvides rejects a null result, and nothing is
 * cached, so each get asks the module again.
 */
package app.matchprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import discountdialog.flow.DiscountDialogActionSource;
import discountdialog.flow.DiscountDialogModelStrategyProvider;
import event.occurrence.EventOccurrenceTracker;

public final class MatchProfileStrategyResultFactory implements Factory<DiscountDialogActionSource> {
  /**
   * Holds the DiscountDialogModule instance itself rather than a provider, so every get calls the
   * same module.
   */
  private final DiscountDialogModule strategyFactory;

  private final Provider<DiscountDialogModelStrategyProvider> inputProvider;

  private final Provider<EventOccurrenceTracker> dependencyProvider;

  public MatchProfileStrategyResultFactory(DiscountDialogModule strategyFactory,
      Provider<DiscountDialogModelStrategyProvider> inputProvider,
      Provider<EventOccurrenceTracker> dependencyProvider) {
    this.strategyFactory = strategyFactory;
    this.inputProvider = inputProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DiscountDialogActionSource get() {
    // The strategy provider is resolved before the tracker, matching the argument order of the
    // module method.
    return newInstance(strategyFactory, inputProvider.get(), dependencyProvider.get());
  }

  public static MatchProfileStrategyResultFactory create(DiscountDialogModule strategyFactory,
      Provider<DiscountDialogModelStrategyProvider> inputProvider,
      Provider<EventOccurrenceTracker> dependencyProvider) {
    return new MatchProfileStrategyResultFactory(strategyFactory, inputProvider, dependencyProvider);
  }

  public static DiscountDialogActionSource newInstance(DiscountDialogModule strategyFactory,
      DiscountDialogModelStrategyProvider input, EventOccurrenceTracker dependency) {
    return Preconditions.checkNotNullFromProvides(strategyFactory.createDiscountDialogModelFactory(input, dependency));
  }
}
