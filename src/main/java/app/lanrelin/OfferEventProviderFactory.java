/*
 * Supplies a DiscountDialogActionSource, the same type DiscountRalnoRioProviderFactory takes as
 * its action source. get() reads a DiscountDialogModelStrategyProvider, an EventOccurrenceTracker
 * and an OfferEventNameFactory from their providers. It passes them, with the fixed
 * DiscountDialogModule, to provideOfferEvent, which delegates to the module's
 * provideDiscountDialogModelFactory.
 */
package app.lanrelin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory;

import discountdialog.flow.DiscountDialogActionSource;
import discountdialog.flow.DiscountDialogModelStrategyProvider;

import event.occurrence.EventOccurrenceTracker;

public final class OfferEventProviderFactory implements Factory<DiscountDialogActionSource> {
  private final DiscountDialogModule offerTrackingModule;

  private final Provider<DiscountDialogModelStrategyProvider> offerRepositoryProvider;

  /**
   * Holds the EventOccurrenceTracker that is passed as the module's second argument.
   */
  private final Provider<EventOccurrenceTracker> analyticsProvider;

  private final Provider<OfferEventNameFactory> offerEventNameFactoryProvider;

  public OfferEventProviderFactory(DiscountDialogModule offerTrackingModule,
      Provider<DiscountDialogModelStrategyProvider> offerRepositoryProvider,
      Provider<EventOccurrenceTracker> analyticsProvider,
      Provider<OfferEventNameFactory> offerEventNameFactoryProvider) {
    this.offerTrackingModule = offerTrackingModule;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.offerEventNameFactoryProvider = offerEventNameFactoryProvider;
  }

  public static OfferEventProviderFactory create(DiscountDialogModule offerTrackingModule,
      Provider<DiscountDialogModelStrategyProvider> offerRepositoryProvider,
      Provider<EventOccurrenceTracker> analyticsProvider,
      Provider<OfferEventNameFactory> offerEventNameFactoryProvider) {
    return new OfferEventProviderFactory(offerTrackingModule, offerRepositoryProvider, analyticsProvider, offerEventNameFactoryProvider);
  }

  public static DiscountDialogActionSource provideOfferEvent(
      DiscountDialogModule discountDialogModule,
      DiscountDialogModelStrategyProvider discountDialogModelStrategyProvider,
      EventOccurrenceTracker eventOccurrenceTracker,
      OfferEventNameFactory discountEventNameFactory) {
    // The module receives the strategy provider, then the tracker, then the event-name factory.
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null, so callers never receive a null source.
    return Preconditions.checkNotNullFromProvides(discountDialogModule.provideDiscountDialogModelFactory(discountDialogModelStrategyProvider, eventOccurrenceTracker, discountEventNameFactory));
  }

  @Override
  public DiscountDialogActionSource get() {
    // The three providers are queried left to right on every call, and no result is kept between
    // calls.
    return provideOfferEvent(offerTrackingModule, offerRepositoryProvider.get(), analyticsProvider.get(), offerEventNameFactoryProvider.get());
  }
}
