/*
 * Supplies DeleteNotificationsUseCase to Dagger, built on the platform NotificationManager rather
 * than the AndroidX compat wrapper. Each get() consults the stored provider and creates a new use
 * case through newInstance.
 */
package de.bravivan.rtm.notifications.domain;

import dagger.internal.Factory;

import android.app.NotificationManager;

import javax.inject.Provider;

public final class DeleteNotificationsUseCase_Factory implements Factory<DeleteNotificationsUseCase> {
  private final Provider<NotificationManager> notificationManagerProvider;

  public DeleteNotificationsUseCase_Factory(
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public DeleteNotificationsUseCase get() {
    return newInstance(notificationManagerProvider.get());
  }

  public static DeleteNotificationsUseCase_Factory create(
      Provider<NotificationManager> notificationManagerProvider) {
    return new DeleteNotificationsUseCase_Factory(notificationManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a NotificationManager.
   */
  public static DeleteNotificationsUseCase newInstance(NotificationManager notificationManager) {
    return new DeleteNotificationsUseCase(notificationManager);
  }
}
