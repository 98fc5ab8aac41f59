/*
 * Creates a DiscountDialogDecisionMaker around an EventOccurrenceTracker. get() asks storeProvider
 * for the tracker on each call and builds a new decision maker from it, so every decision maker
 * receives whichever tracker instance the provider returns at that moment.
 */
package discountdialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import event.occurrence.EventOccurrenceTracker;

public final class OfferStoreFactory implements Factory<DiscountDialogDecisionMaker> {
  private final Provider<EventOccurrenceTracker> storeProvider;

  public OfferStoreFactory(Provider<EventOccurrenceTracker> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static OfferStoreFactory create(Provider<EventOccurrenceTracker> storeProvider) {
    return new OfferStoreFactory(storeProvider);
  }

  public static DiscountDialogDecisionMaker newInstance(EventOccurrenceTracker store) {
    return new DiscountDialogDecisionMaker(store);
  }

  @Override
  public DiscountDialogDecisionMaker get() {
    return newInstance(storeProvider.get());
  }
}
