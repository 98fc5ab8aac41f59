/*
 * Assembles DiscountDialogModelFactoryProviderImpl from five collaborators: a
 * DiscountDialogModelFactory, an EventOccurrenceTracker, an OfferEventNameFactory, a TimeSource
 * and a DateComparator. Each get() pulls all five from their providers and passes them to
 * newInstance, which builds a new instance every time. create and the constructor only store the
 * providers and resolve nothing.
 */
package discountdialog;

import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory;

import app.date.check.DateComparator;
import app.time2.TimeSource;
import discountdialog.flow.DiscountDialogModelFactory;
import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferViewModelFactory implements Factory<DiscountDialogModelFactoryProviderImpl> {
  private final Provider<DiscountDialogModelFactory> repositoryProvider;

  /**
   * Supplies the EventOccurrenceTracker, which is the second constructor argument.
   */
  private final Provider<EventOccurrenceTracker> userProvider;

  private final Provider<OfferEventNameFactory> eventNameFactoryProvider;

  /**
   * Supplies the TimeSource, which is passed fourth.
   */
  private final Provider<TimeSource> trackerProvider;

  /**
   * Supplies the DateComparator, which is passed last.
   */
  private final Provider<DateComparator> resourcesProvider;

  public OfferViewModelFactory(Provider<DiscountDialogModelFactory> repositoryProvider,
      Provider<EventOccurrenceTracker> userProvider,
      Provider<OfferEventNameFactory> eventNameFactoryProvider,
      Provider<TimeSource> trackerProvider, Provider<DateComparator> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.eventNameFactoryProvider = eventNameFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static OfferViewModelFactory create(
      Provider<DiscountDialogModelFactory> repositoryProvider,
      Provider<EventOccurrenceTracker> userProvider,
      Provider<OfferEventNameFactory> eventNameFactoryProvider,
      Provider<TimeSource> trackerProvider, Provider<DateComparator> resourcesProvider) {
    return new OfferViewModelFactory(repositoryProvider, userProvider, eventNameFactoryProvider, trackerProvider, resourcesProvider);
  }

  /**
   * Takes the five objects in the same order in which the DiscountDialogModelFactoryProviderImpl
   * constructor receives them.
   */
  public static DiscountDialogModelFactoryProviderImpl newInstance(
      DiscountDialogModelFactory repository, EventOccurrenceTracker user,
      OfferEventNameFactory eventNameFactory, TimeSource tracker, DateComparator resources) {
    return new DiscountDialogModelFactoryProviderImpl(repository, user, eventNameFactory, tracker, resources);
  }

  @Override
  public DiscountDialogModelFactoryProviderImpl get() {
    // Providers are called in argument order. If one of them throws, construction stops before any
    // later provider is queried.
    return newInstance(repositoryProvider.get(), userProvider.get(), eventNameFactoryProvider.get(), trackerProvider.get(), resourcesProvider.get());
  }
}
