/*
 * Builds DeleteNotificationsByIdUseCaseImpl around a NotificationsWrapper obtained from its
 * provider. get() resolves the provider and delegates to newInstance, so each get() runs the
 * provider once and returns a new use case.
 */
package de.bravivan.notification.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.imageloading2.NotificationsWrapper;

public final class DeleteNotificationsByIdUseCaseImpl_Factory implements Factory<DeleteNotificationsByIdUseCaseImpl> {
  private final Provider<NotificationsWrapper> notificationsWrapperProvider;

  public DeleteNotificationsByIdUseCaseImpl_Factory(
      Provider<NotificationsWrapper> notificationsWrapperProvider) {
    this.notificationsWrapperProvider = notificationsWrapperProvider;
  }

  @Override
  public DeleteNotificationsByIdUseCaseImpl get() {
    return newInstance(notificationsWrapperProvider.get());
  }

  /**
   * A static equivalent of the public constructor; both just store the provider without resolving
   * it.
   */
  public static DeleteNotificationsByIdUseCaseImpl_Factory create(
      Provider<NotificationsWrapper> notificationsWrapperProvider) {
    return new DeleteNotificationsByIdUseCaseImpl_Factory(notificationsWrapperProvider);
  }

  public static DeleteNotificationsByIdUseCaseImpl newInstance(
      NotificationsWrapper notificationsWrapper) {
    return new DeleteNotificationsByIdUseCaseImpl(notificationsWrapper);
  }
}
