/*
 * Dagger factory for TrackAppNotificationSettingUseCase that holds a TrackingDispatcher provider
 * and, on each get(), builds a new use case with the dispatcher that provider returns.
 */
package de.bravivan.settings.notification.domain.usecase;

import tracking.TrackingDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackAppNotificationSettingUseCase_Factory implements Factory<TrackAppNotificationSettingUseCase> {
  private final Provider<TrackingDispatcher> trackingServiceProvider;

  public TrackAppNotificationSettingUseCase_Factory(
      Provider<TrackingDispatcher> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public TrackAppNotificationSettingUseCase get() {
    return newInstance(trackingServiceProvider.get());
  }

  /**
   * Only wraps the provider; the dispatcher is requested later, once per get() call, so one
   * factory can serve many use cases.
   */
  public static TrackAppNotificationSettingUseCase_Factory create(
      Provider<TrackingDispatcher> trackingServiceProvider) {
    return new TrackAppNotificationSettingUseCase_Factory(trackingServiceProvider);
  }

  public static TrackAppNotificationSettingUseCase newInstance(TrackingDispatcher trackingService) {
    return new TrackAppNotificationSettingUseCase(trackingService);
  }
}
