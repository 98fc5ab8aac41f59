/*
 * Dagger factory for TrackPushNotificationUseCaseImpl, which needs both a TrackEventUseCase and a
 * LegacyTrackPushNotificationUseCase. The two providers are kept in that order, and each get call
 * pulls one value from each before passing them to newInstance. Swapping the two arguments would
 * not compile, since their types differ.
 */
package de.bravivan.rtm.notifications.tracking.domain.usecase;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class TrackPushNotificationUseCaseImpl_Factory implements Factory<TrackPushNotificationUseCaseImpl> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<LegacyTrackPushNotificationUseCase> legacyTrackPushNotificationUseCaseProvider;

  public TrackPushNotificationUseCaseImpl_Factory(
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<LegacyTrackPushNotificationUseCase> legacyTrackPushNotificationUseCaseProvider) {
    this.trackEventProvider = trackEventProvider;
    this.legacyTrackPushNotificationUseCaseProvider = legacyTrackPushNotificationUseCaseProvider;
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

  @Override
  public TrackPushNotificationUseCaseImpl get() {
    // Providers are queried in argument order: the event tracker first, then the legacy use case;
    // each call builds a new instance.
    return newInstance(trackEventProvider.get(), legacyTrackPushNotificationUseCaseProvider.get());
  }
}
