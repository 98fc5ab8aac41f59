/*
 * Builds MessageNotificationDialogStrategy for Dagger from three providers: an event engine,
 * AndroidX NotificationManagerCompat and the data source for the user's notification options. The
 * factory keeps only these providers. Each get reads all three, in declaration order, and hands
 * them through newInstance to the strategy constructor.
 */
package de.bravivan.contacts.domain.dialogstrategies;

import androidx.core.app.NotificationManagerCompat;

import eventengine.EventEngine;

import notificationoptions.UserNotificationOptionsDataSource;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class MessageNotificationDialogStrategy_Factory implements Factory<MessageNotificationDialogStrategy> {
  private final Provider<EventEngine> eventEngineProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<UserNotificationOptionsDataSource> userNotificationOptionsDataSourceProvider;

  public MessageNotificationDialogStrategy_Factory(Provider<EventEngine> eventEngineProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<UserNotificationOptionsDataSource> userNotificationOptionsDataSourceProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.userNotificationOptionsDataSourceProvider = userNotificationOptionsDataSourceProvider;
  }

  public static MessageNotificationDialogStrategy_Factory create(Provider<EventEngine> eventEngineProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<UserNotificationOptionsDataSource> userNotificationOptionsDataSourceProvider) {
    return new MessageNotificationDialogStrategy_Factory(eventEngineProvider, notificationManagerProvider, userNotificationOptionsDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies. The order, with
   * the event engine first, then the notification manager, then the options data source, must
   * match the strategy constructor.
   */
  public static MessageNotificationDialogStrategy newInstance(EventEngine eventEngine,
      NotificationManagerCompat notificationManager,
      UserNotificationOptionsDataSource userNotificationOptionsDataSource) {
    return new MessageNotificationDialogStrategy(eventEngine, notificationManager, userNotificationOptionsDataSource);
  }

  @Override
  public MessageNotificationDialogStrategy get() {
    // Each call yields a new strategy and reads every provider again; this factory caches nothing.
    return newInstance(eventEngineProvider.get(), notificationManagerProvider.get(), userNotificationOptionsDataSourceProvider.get());
  }
}
