/*
 * Sets three dependency fields on a NotificationListenerService by direct assignment, one static
 * method per field. There is no null check and no required order, and each call overwrites the
 * previous value.
 */
package app.imageloading2;

import app.pubnub.PubNubSubscriptionUpdater;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;
import de.bravivan.notification.NotificationListenerService;

public final class NotificationListenerInjector {
  public static void injectTokenUseCase(NotificationListenerService instance,
      GetTokenUseCase tokenUseCase) {
    instance.getTokenUseCase = tokenUseCase;
  }

  /**
   * Despite its name, the argument is a NotificationDelegator, and it is stored in
   * notificationDelegator.
   */
  public static void injectSessionUseCase(NotificationListenerService instance,
      NotificationDelegator sessionUseCase) {
    instance.notificationDelegator = sessionUseCase;
  }

  public static void injectTrackingHelper(NotificationListenerService instance,
      PubNubSubscriptionUpdater trackingHelper) {
    instance.pubNubSubscriptionUpdater = trackingHelper;
  }
}
