/*
 * Supplies DeleteNotificationUseCase to Dagger, built around an AndroidX
 * NotificationManagerCompat. Each get() fetches the manager from the stored provider and
 * constructs a new use case with it through newInstance.
 */
package de.bravivan.rtm.notifications.domain;

import dagger.internal.Factory;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Provider;

public final class DeleteNotificationUseCase_Factory implements Factory<DeleteNotificationUseCase> {
  /**
   * Resolved lazily, so the manager is obtained only when a use case is requested.
   */
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public DeleteNotificationUseCase_Factory(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public DeleteNotificationUseCase get() {
    return newInstance(notificationManagerProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved here.
   */
  public static DeleteNotificationUseCase_Factory create(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new DeleteNotificationUseCase_Factory(notificationManagerProvider);
  }

  public static DeleteNotificationUseCase newInstance(
      NotificationManagerCompat notificationManager) {
    return new DeleteNotificationUseCase(notificationManager);
  }
}
