/*
 * Creates LegacyTrackPushNotificationUseCase objects for Dagger from a provider of
 * PushNotificationTrackingRepository. create() wraps the provider in a new factory. get() asks the
 * provider for a repository at that moment and passes it to newInstance(), which calls the
 * constructor.
 */
package de.bravivan.notification.tracking.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.notification.tracking.domain.PushNotificationTrackingRepository;

public final class LegacyTrackPushNotificationUseCase_Factory implements Factory<LegacyTrackPushNotificationUseCase> {
  /**
   * Read on every get(), so each use case receives whatever repository the provider supplies at
   * that time.
   */
  private final Provider<PushNotificationTrackingRepository> trackingRepositoryProvider;

  public LegacyTrackPushNotificationUseCase_Factory(
      Provider<PushNotificationTrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public LegacyTrackPushNotificationUseCase get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static LegacyTrackPushNotificationUseCase_Factory create(
      Provider<PushNotificationTrackingRepository> trackingRepositoryProvider) {
    return new LegacyTrackPushNotificationUseCase_Factory(trackingRepositoryProvider);
  }

  public static LegacyTrackPushNotificationUseCase newInstance(
      PushNotificationTrackingRepository trackingRepository) {
    return new LegacyTrackPushNotificationUseCase(trackingRepository);
  }
}
