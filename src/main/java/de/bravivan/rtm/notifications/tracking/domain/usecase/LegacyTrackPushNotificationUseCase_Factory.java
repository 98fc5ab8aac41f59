/*
 * Dagger factory for LegacyTrackPushNotificationUseCase, depending only on a
 * PushNotificationTrackingRepository. get pulls a repository from the provider on each call and
 * passes it to newInstance, so each call returns a fresh use case. The factory built here is
 * itself what TrackPushNotificationUseCaseImpl's factory can take as its legacy provider.
 */
package de.bravivan.rtm.notifications.tracking.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.notification.tracking.domain.PushNotificationTrackingRepository;

public final class LegacyTrackPushNotificationUseCase_Factory implements Factory<LegacyTrackPushNotificationUseCase> {
  private final Provider<PushNotificationTrackingRepository> trackingRepositoryProvider;

  public LegacyTrackPushNotificationUseCase_Factory(
      Provider<PushNotificationTrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static LegacyTrackPushNotificationUseCase_Factory create(
      Provider<PushNotificationTrackingRepository> trackingRepositoryProvider) {
    return new LegacyTrackPushNotificationUseCase_Factory(trackingRepositoryProvider);
  }

  public static LegacyTrackPushNotificationUseCase newInstance(
      PushNotificationTrackingRepository trackingRepository) {
    return new LegacyTrackPushNotificationUseCase(trackingRepository);
  }

  @Override
  public LegacyTrackPushNotificationUseCase get() {
    // The repository is requested only when a use case is actually built.
    return newInstance(trackingRepositoryProvider.get());
  }
}
