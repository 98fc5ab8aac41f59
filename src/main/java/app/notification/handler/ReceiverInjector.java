/*
 * Fills the dependencies of a ReplyBroadcastReceiver by assigning its fields directly, with one
 * static method per field. The four methods don't depend on each other and may run in any order,
 * and each simply overwrites its field.
 */
package app.notification.handler;

import de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.messaging.notification.view.handler.ReplyBroadcastReceiver;

import notification.NotificationSender;

public final class ReceiverInjector {
  public static void injectSendTextMessageUseCase(ReplyBroadcastReceiver instance,
      SendTextMessageUseCase sendTextMessageUseCase) {
    instance.sendMessageUseCase = sendTextMessageUseCase;
  }

  public static void injectTranslator(ReplyBroadcastReceiver instance, Translator translator) {
    instance.translator = translator;
  }

  public static void injectTrackEventUseCase(ReplyBroadcastReceiver instance,
      TrackEventUseCase trackEvent) {
    instance.trackEvent = trackEvent;
  }

  /**
   * The NotificationSender is stored in the field messagingNotificationUpdater, whatever the
   * method name suggests.
   */
  public static void injectReplyCallbacks(ReplyBroadcastReceiver instance,
      NotificationSender messagingNotificationUpdater) {
    instance.messagingNotificationUpdater = messagingNotificationUpdater;
  }
}
