/*
 * Builds DeleteNotificationsByTagUseCaseImpl, taking the same NotificationsWrapper dependency as
 * the other notification deletion factories in this package. The provider stays unresolved until
 * get(), which fetches the wrapper and passes it through newInstance to the constructor, yielding
 * a new instance per call.
 */
package de.bravivan.notification.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.imageloading2.NotificationsWrapper;

public final class DeleteNotificationsByTagUseCaseImpl_Factory implements Factory<DeleteNotificationsByTagUseCaseImpl> {
  private final Provider<NotificationsWrapper> notificationsWrapperProvider;

  public DeleteNotificationsByTagUseCaseImpl_Factory(
      Provider<NotificationsWrapper> notificationsWrapperProvider) {
    this.notificationsWrapperProvider = notificationsWrapperProvider;
  }

  @Override
  public DeleteNotificationsByTagUseCaseImpl get() {
    return newInstance(notificationsWrapperProvider.get());
  }

  public static DeleteNotificationsByTagUseCaseImpl_Factory create(
      Provider<NotificationsWrapper> notificationsWrapperProvider) {
    return new DeleteNotificationsByTagUseCaseImpl_Factory(notificationsWrapperProvider);
  }

  public static DeleteNotificationsByTagUseCaseImpl newInstance(
      NotificationsWrapper notificationsWrapper) {
    return new DeleteNotificationsByTagUseCaseImpl(notificationsWrapper);
  }
}
