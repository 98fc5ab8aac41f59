/*
 * Supplies a DiscountDialogActionSource for dependency injection by delegating to
 * DiscountDialogModule with a strategy provider, an event occurrence tracker and an event name
 * factory. get() resolves the three providers and passes the values to the static
 * provideOfferEventRepository, which calls the module and rejects a null result. The static method
 * can also be called directly with already resolved values, bypassing the providers.
 */
package app.conversation.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory;

import discountdialog.flow.DiscountDialogActionSource;
import discountdialog.flow.DiscountDialogModelStrategyProvider;

import event.occurrence.EventOccurrenceTracker;

public final class OfferEventRepositoryFactory implements Factory<DiscountDialogActionSource> {
  /**
   * Holds the module instance itself rather than a Provider, so the same module object serves
   * every call to get().
   */
  private final DiscountDialogModule factoryProvider;

  /**
   * Its type is a Provider of DiscountDialogModelStrategyProvider, so calling get() on it yields
   * the strategy provider object, which is passed on unchanged.
   */
  private final Provider<DiscountDialogModelStrategyProvider> strategyProvider;

  private final Provider<EventOccurrenceTracker> eventOccurrenceTrackerProvider;

  private final Provider<OfferEventNameFactory> offerEventNameFactoryProvider;

  public OfferEventRepositoryFactory(DiscountDialogModule factoryProvider,
      Provider<DiscountDialogModelStrategyProvider> strategyProvider,
      Provider<EventOccurrenceTracker> eventOccurrenceTrackerProvider,
      Provider<OfferEventNameFactory> offerEventNameFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.strategyProvider = strategyProvider;
    this.eventOccurrenceTrackerProvider = eventOccurrenceTrackerProvider;
    this.offerEventNameFactoryProvider = offerEventNameFactoryProvider;
  }

  public static OfferEventRepositoryFactory create(DiscountDialogModule factoryProvider,
      Provider<DiscountDialogModelStrategyProvider> strategyProvider,
      Provider<EventOccurrenceTracker> eventOccurrenceTrackerProvider,
      Provider<OfferEventNameFactory> offerEventNameFactoryProvider) {
    return new OfferEventRepositoryFactory(factoryProvider, strategyProvider, eventOccurrenceTrackerProvider, offerEventNameFactoryProvider);
  }

  public static DiscountDialogActionSource provideOfferEventRepository(
      DiscountDialogModule factoryProvider,
      DiscountDialogModelStrategyProvider strategyProvider,
      EventOccurrenceTracker eventOccurrenceTracker,
      OfferEventNameFactory offerEventNameFactory) {
    // Although the names say event repository, this delegates to
    // provideDiscountDialogModelFactory. The result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(factoryProvider.provideDiscountDialogModelFactory(strategyProvider, eventOccurrenceTracker, offerEventNameFactory));
  }

  /**
   * Resolves the providers anew on each call, in field order, and keeps no result.
   */
  @Override
  public DiscountDialogActionSource get() {
    return 	provideOfferEventRepository(factoryProvider, strategyProvider.get(), eventOccurrenceTrackerProvider.get(), offerEventNameFactoryProvider.get());
  }

}
