/*
 * Builds DeleteNotificationUseCaseImpl over a NotificationsWrapper. The factory only stores the
 * provider; the wrapper is fetched when get() runs, so the provider need not yield a value when
 * create() is called. newInstance is the single place that calls the constructor, and get() goes
 * through it.
 */
package de.bravivan.notification.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.imageloading2.NotificationsWrapper;

public final class DeleteNotificationUseCaseImpl_Factory implements Factory<DeleteNotificationUseCaseImpl> {
  private final Provider<NotificationsWrapper> notificationsWrapperProvider;

  public DeleteNotificationUseCaseImpl_Factory(
      Provider<NotificationsWrapper> notificationsWrapperProvider) {
    this.notificationsWrapperProvider = notificationsWrapperProvider;
  }

  @Override
  public DeleteNotificationUseCaseImpl get() {
    return newInstance(notificationsWrapperProvider.get());
  }

  public static DeleteNotificationUseCaseImpl_Factory create(
      Provider<NotificationsWrapper> notificationsWrapperProvider) {
    return new DeleteNotificationUseCaseImpl_Factory(notificationsWrapperProvider);
  }

  public static DeleteNotificationUseCaseImpl newInstance(
      NotificationsWrapper notificationsWrapper) {
    return new DeleteNotificationUseCaseImpl(notificationsWrapper);
  }
}
