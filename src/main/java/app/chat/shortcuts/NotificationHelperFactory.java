package app.chat.shortcuts;

import android.app.NotificationManager;

import Ya.e_2;
import Ya.j_2;

/**
 * Provider of LogoutNotificationCanceller built around the platform NotificationManager.
 */
public final class NotificationHelperFactory implements e_2<LogoutNotificationCanceller> {
   private final j_2<NotificationManager> notificationManager;

   public NotificationHelperFactory(j_2<NotificationManager> notificationManager) {
      this.notificationManager = notificationManager;
   }

   public static NotificationHelperFactory create(j_2<NotificationManager> notificationManager) {
      return new NotificationHelperFactory(notificationManager);
   }

   public static LogoutNotificationCanceller newInstance(NotificationManager notificationManager) {
      return new LogoutNotificationCanceller(notificationManager);
   }

   @Override
   public LogoutNotificationCanceller get() {
      // The NotificationManager is resolved on every get, and a new canceller is returned each
      // time.
      return newInstance(this.notificationManager.get());
   }
}
