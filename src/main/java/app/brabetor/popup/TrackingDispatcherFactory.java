/*
 * Supplies a BrabeTorPopupFactory built from a PopupFactory and a TrackEventUseCase, as a Dagger
 * Factory. get resolves both providers and hands the values to the static provideDispatcher, which
 * calls the constructor. create is the static way to build this factory from the same two
 * providers, in the same order.
 */
package app.brabetor.popup;

import app.popup.PopupFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

/**
 * Produces a BrabeTorPopupFactory; the field names do not match the types they hold, so go by
 * the types.
 */
public final class TrackingDispatcherFactory implements Factory<BrabeTorPopupFactory> {
  private final Provider<PopupFactory> trackingRepositoryProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public TrackingDispatcherFactory(Provider<PopupFactory> trackingRepositoryProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  public static TrackingDispatcherFactory create(
      Provider<PopupFactory> trackingRepositoryProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new TrackingDispatcherFactory(trackingRepositoryProvider, trackEventUseCaseProvider);
  }

  public static BrabeTorPopupFactory provideDispatcher(PopupFactory trackingRepository,
      TrackEventUseCase trackEventUseCase) {
    return new BrabeTorPopupFactory(trackingRepository, trackEventUseCase);
  }

  @Override
  public BrabeTorPopupFactory get() {
    // Each call resolves both providers again and builds a new BrabeTorPopupFactory, so this class
    // caches nothing. Whether the inputs themselves are shared depends on the providers passed in.
    return provideDispatcher(trackingRepositoryProvider.get(), trackEventUseCaseProvider.get());
  }
}
