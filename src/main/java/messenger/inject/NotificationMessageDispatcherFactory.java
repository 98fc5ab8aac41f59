/*
 * Exposes NotificationMessageDispatcherImpl under the NotificationMessageDispatcher type through
 * UserEventsModule.provideNotificationMessageDispatcher. get() resolves the impl from its provider
 * once per call and passes it, with the stored module, to newInstance. A null module result makes
 * checkNotNullFromProvides throw a NullPointerException.
 */
package messenger.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.launch.NotificationMessageDispatcherImpl;

import de.bravivan.notification.contract.domain.NotificationMessageDispatcher;

public final class NotificationMessageDispatcherFactory implements Factory<NotificationMessageDispatcher> {
  private final UserEventsModule userEventsModule;

  /**
   * Whether repeated get() calls see one shared impl or several depends on how the impl's binding
   * is scoped; this factory asks the provider every time.
   */
  private final Provider<NotificationMessageDispatcherImpl> notificationMessageDispatcherImplProvider2;

  public NotificationMessageDispatcherFactory(UserEventsModule userEventsModule,
      Provider<NotificationMessageDispatcherImpl> notificationMessageDispatcherImplProvider2) {
    this.userEventsModule = userEventsModule;
    this.notificationMessageDispatcherImplProvider2 = notificationMessageDispatcherImplProvider2;
  }

  public static NotificationMessageDispatcherFactory create(UserEventsModule userEventsModule,
      Provider<NotificationMessageDispatcherImpl> notificationMessageDispatcherImplProvider2) {
    return new NotificationMessageDispatcherFactory(userEventsModule, notificationMessageDispatcherImplProvider2);
  }

  public static NotificationMessageDispatcher newInstance(UserEventsModule userEventsModule,
      NotificationMessageDispatcherImpl notificationMessageDispatcherImpl) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(userEventsModule.provideNotificationMessageDispatcher(notificationMessageDispatcherImpl));
  }

  @Override
  public NotificationMessageDispatcher get() {
    // The module goes first, as newInstance expects, followed by the resolved impl.
    return newInstance(userEventsModule, notificationMessageDispatcherImplProvider2.get());
  }
}
