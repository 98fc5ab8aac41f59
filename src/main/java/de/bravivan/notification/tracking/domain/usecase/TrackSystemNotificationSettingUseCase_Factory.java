/*
 * Builds TrackSystemNotificationSettingUseCase objects for Dagger from a TrackingDispatcher
 * provider and an AppNotificationManager provider. Every get() pulls one value from each provider
 * and passes them to newInstance(), which hands them to the constructor. create() merely stores
 * the two providers in a new factory, so no dependency is resolved until get() runs.
 */
package de.bravivan.notification.tracking.domain.usecase;

import tracking.TrackingDispatcher;

import notification.AppNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackSystemNotificationSettingUseCase_Factory implements Factory<TrackSystemNotificationSettingUseCase> {
  /**
   * Named trackingServiceProvider, though it supplies a TrackingDispatcher. newInstance() keeps
   * the same trackingService name for that argument.
   */
  private final Provider<TrackingDispatcher> trackingServiceProvider;

  private final Provider<AppNotificationManager> notificationManagerProvider;

  public TrackSystemNotificationSettingUseCase_Factory(
      Provider<TrackingDispatcher> trackingServiceProvider,
      Provider<AppNotificationManager> notificationManagerProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public TrackSystemNotificationSettingUseCase get() {
    return newInstance(trackingServiceProvider.get(), notificationManagerProvider.get());
  }

  public static TrackSystemNotificationSettingUseCase_Factory create(
      Provider<TrackingDispatcher> trackingServiceProvider,
      Provider<AppNotificationManager> notificationManagerProvider) {
    return new TrackSystemNotificationSettingUseCase_Factory(trackingServiceProvider, notificationManagerProvider);
  }

  public static TrackSystemNotificationSettingUseCase newInstance(
      TrackingDispatcher trackingService, AppNotificationManager notificationManager) {
    return new TrackSystemNotificationSettingUseCase(trackingService, notificationManager);
  }
}
