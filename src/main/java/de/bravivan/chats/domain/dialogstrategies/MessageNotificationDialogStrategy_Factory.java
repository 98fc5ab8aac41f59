/*
 * Builds MessageNotificationDialogStrategy objects for Dagger from three providers, resolving each
 * one only when get is called. The constructor and create just store the providers, so a
 * dependency that cannot be supplied fails on the first get, not when the factory is made.
 * newInstance is the single place where the arguments meet the strategy constructor, and its
 * parameter order must stay tracker, notification manager, options use case to match it.
 */
package de.bravivan.chats.domain.dialogstrategies;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.notification.contract.domain.usecase.GetUserNotificationOptionsUseCase;

import androidx.core.app.NotificationManagerCompat;

/**
 * Dagger factory for the message notification dialog strategy, wiring an event tracker, the NotificationManagerCompat
 * dependency and the notification options use case.
 */
public final class MessageNotificationDialogStrategy_Factory implements Factory<MessageNotificationDialogStrategy> {
  private final Provider<EventOccurrenceTracker> eventEngineProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<GetUserNotificationOptionsUseCase> getUserNotificationOptionsProvider;

  public MessageNotificationDialogStrategy_Factory(Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<GetUserNotificationOptionsUseCase> getUserNotificationOptionsProvider) {
    this.eventEngineProvider = eventEngineProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.getUserNotificationOptionsProvider = getUserNotificationOptionsProvider;
  }

  @Override
  public MessageNotificationDialogStrategy get() {
    // Java evaluates these arguments left to right, so the tracker provider is queried first, then
    // the notification manager, then the options use case. If an earlier provider throws, the
    // later ones are never asked.
    return newInstance(eventEngineProvider.get(), notificationManagerProvider.get(), getUserNotificationOptionsProvider.get());
  }

  public static MessageNotificationDialogStrategy_Factory create(
      Provider<EventOccurrenceTracker> eventEngineProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<GetUserNotificationOptionsUseCase> getUserNotificationOptionsProvider) {
    return new MessageNotificationDialogStrategy_Factory(eventEngineProvider, notificationManagerProvider, getUserNotificationOptionsProvider);
  }

  public static MessageNotificationDialogStrategy newInstance(EventOccurrenceTracker eventEngine,
      NotificationManagerCompat notificationManager, GetUserNotificationOptionsUseCase getUserNotificationOptions) {
    return new MessageNotificationDialogStrategy(eventEngine, notificationManager, getUserNotificationOptions);
  }
}
