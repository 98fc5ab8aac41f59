/*
 * Dagger factory that builds a new DeleteNotificationUseCaseImpl on every get call, taking a
 * NotificationManagerCompat from its provider each time. create wraps a provider in a new factory,
 * while newInstance builds the use case straight from a manager already at hand.
 */
package de.bravivan.rtm.notifications.domain;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class DeleteNotificationUseCaseImpl_Factory implements Factory<DeleteNotificationUseCaseImpl> {
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public DeleteNotificationUseCaseImpl_Factory(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static DeleteNotificationUseCaseImpl_Factory create(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new DeleteNotificationUseCaseImpl_Factory(notificationManagerProvider);
  }

  public static DeleteNotificationUseCaseImpl newInstance(NotificationManagerCompat notificationManager) {
    return new DeleteNotificationUseCaseImpl(notificationManager);
  }

  @Override
  public DeleteNotificationUseCaseImpl get() {
    // The provider is read here, at call time, not when the factory is constructed.
    return newInstance(notificationManagerProvider.get());
  }
}
