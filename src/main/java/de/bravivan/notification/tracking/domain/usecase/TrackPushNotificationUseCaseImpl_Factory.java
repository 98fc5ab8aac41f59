/*
 * Builds TrackPushNotificationUseCaseImpl objects for Dagger from two providers, one for
 * TrackEventUseCase and one for LegacyTrackPushNotificationUseCase. Each get() pulls one value
 * from each provider, in that order, and hands both to newInstance(), which passes them to the
 * constructor in the same order. create() only stores the providers in a new factory, so nothing
 * is resolved before get() runs.
 */
package de.bravivan.notification.tracking.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackPushNotificationUseCaseImpl_Factory implements Factory<TrackPushNotificationUseCaseImpl> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<LegacyTrackPushNotificationUseCase> legacyTrackPushNotificationUseCaseProvider;

  public TrackPushNotificationUseCaseImpl_Factory(Provider<TrackEventUseCase> trackEventProvider,
      Provider<LegacyTrackPushNotificationUseCase> legacyTrackPushNotificationUseCaseProvider) {
    this.trackEventProvider = trackEventProvider;
    this.legacyTrackPushNotificationUseCaseProvider = legacyTrackPushNotificationUseCaseProvider;
  }

  @Override
  public TrackPushNotificationUseCaseImpl get() {
    // The trackEvent provider is asked first. The two arguments cannot be swapped by mistake,
    // because the constructor's parameter types differ.
    return newInstance(trackEventProvider.get(), legacyTrackPushNotificationUseCaseProvider.get());
  }

  public static TrackPushNotificationUseCaseImpl_Factory create(
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<LegacyTrackPushNotificationUseCase> legacyTrackPushNotificationUseCaseProvider) {
    return new TrackPushNotificationUseCaseImpl_Factory(trackEventProvider, legacyTrackPushNotificationUseCaseProvider);
  }

  public static TrackPushNotificationUseCaseImpl newInstance(TrackEventUseCase trackEventUseCase,
      LegacyTrackPushNotificationUseCase legacyTrackPushNotificationUseCase) {
    return new TrackPushNotificationUseCaseImpl(trackEventUseCase, legacyTrackPushNotificationUseCase);
  }
}
