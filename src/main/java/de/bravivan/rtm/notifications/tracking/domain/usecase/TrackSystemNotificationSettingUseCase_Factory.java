/*
 * Dagger factory for TrackSystemNotificationSettingUseCase, which combines a TrackingService with
 * a NotificationManagerCompat. create stores both providers, and get asks each for a value on
 * every call and passes them, tracking service first, to newInstance, which builds a new use case
 * each time.
 */
package de.bravivan.rtm.notifications.tracking.domain.usecase;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import dagger.internal.Provider;

import tracking.TrackingService;

public final class TrackSystemNotificationSettingUseCase_Factory implements Factory<TrackSystemNotificationSettingUseCase> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public TrackSystemNotificationSettingUseCase_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static TrackSystemNotificationSettingUseCase_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new TrackSystemNotificationSettingUseCase_Factory(trackingServiceProvider, notificationManagerProvider);
  }

  public static TrackSystemNotificationSettingUseCase newInstance(TrackingService trackingService,
      NotificationManagerCompat notificationManagerCompat) {
    return new TrackSystemNotificationSettingUseCase(trackingService, notificationManagerCompat);
  }

  @Override
  public TrackSystemNotificationSettingUseCase get() {
    // Both dependencies are fetched at this point, not when the factory is created.
    return newInstance(trackingServiceProvider.get(), notificationManagerProvider.get());
  }
}
