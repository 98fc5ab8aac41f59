package app.conversation.navigation;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory;

import discountdialog.flow.DiscountDialogActionSource;
import discountdialog.flow.DiscountDialogModelStrategyProvider;

import event.occurrence.EventOccurrenceTracker;

/**
 * Provides the DiscountDialogActionSource. The field named factoryProvider is the module itself,
 * not a provider, so it is used directly while the other three are resolved per call.
 */
public final class OfferEventRepositoryFactory implements e_2<DiscountDialogActionSource> {
  private final DiscountDialogModule factoryProvider;

  private final j_2<DiscountDialogModelStrategyProvider> strategyProvider;

  private final j_2<EventOccurrenceTracker> eventOccurrenceTrackerProvider;

  private final j_2<OfferEventNameFactory> offerEventNameFactoryProvider;

  public OfferEventRepositoryFactory(DiscountDialogModule factoryProvider,
      j_2<DiscountDialogModelStrategyProvider> strategyProvider,
      j_2<EventOccurrenceTracker> eventOccurrenceTrackerProvider,
      j_2<OfferEventNameFactory> offerEventNameFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.strategyProvider = strategyProvider;
    this.eventOccurrenceTrackerProvider = eventOccurrenceTrackerProvider;
    this.offerEventNameFactoryProvider = offerEventNameFactoryProvider;
  }

  public static OfferEventRepositoryFactory create(DiscountDialogModule factoryProvider,
      j_2<DiscountDialogModelStrategyProvider> strategyProvider,
      j_2<EventOccurrenceTracker> eventOccurrenceTrackerProvider,
      j_2<OfferEventNameFactory> offerEventNameFactoryProvider) {
    return new OfferEventRepositoryFactory(factoryProvider, strategyProvider, eventOccurrenceTrackerProvider, offerEventNameFactoryProvider);
  }

  public static DiscountDialogActionSource provideOfferEventRepository(
      DiscountDialogModule factoryProvider,
      DiscountDialogModelStrategyProvider strategyProvider,
      EventOccurrenceTracker eventOccurrenceTracker,
      OfferEventNameFactory offerEventNameFactory) {
    // Although the names say event repository, this delegates to
    // provideDiscountDialogModelFactory. The result passes through i_2.e.
    return i_2.e(factoryProvider.provideDiscountDialogModelFactory(strategyProvider, eventOccurrenceTracker, offerEventNameFactory));
  }

  @Override
  public DiscountDialogActionSource get() {
    // The strategy, tracker and name factory are fetched fresh on each get(). The order of the
    // arguments must match the module method.
    return 	provideOfferEventRepository(factoryProvider, strategyProvider.get(), eventOccurrenceTrackerProvider.get(), offerEventNameFactoryProvider.get());
  }

}
