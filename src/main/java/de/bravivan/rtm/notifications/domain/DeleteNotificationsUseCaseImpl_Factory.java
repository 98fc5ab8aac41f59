/*
 * Dagger factory that builds DeleteNotificationsUseCaseImpl from the platform NotificationManager,
 * not from the compat wrapper the single-delete factory uses. Every get call asks the provider for
 * a manager and passes it to newInstance, which can also be called directly.
 */
package de.bravivan.rtm.notifications.domain;

import android.app.NotificationManager;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class DeleteNotificationsUseCaseImpl_Factory implements Factory<DeleteNotificationsUseCaseImpl> {
  private final Provider<NotificationManager> notificationManagerProvider;

  public DeleteNotificationsUseCaseImpl_Factory(
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static DeleteNotificationsUseCaseImpl_Factory create(
      Provider<NotificationManager> notificationManagerProvider) {
    return new DeleteNotificationsUseCaseImpl_Factory(notificationManagerProvider);
  }

  public static DeleteNotificationsUseCaseImpl newInstance(NotificationManager notificationManager) {
    return new DeleteNotificationsUseCaseImpl(notificationManager);
  }

  @Override
  public DeleteNotificationsUseCaseImpl get() {
    // Each call yields a new use case instance.
    return newInstance(notificationManagerProvider.get());
  }
}
