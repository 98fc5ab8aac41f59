/*
 * Supplies LogoutNotificationCanceller instances through Dagger's Factory interface. The single
 * NotificationManager provider is read inside get(), not in the constructor, so the manager is
 * resolved only when a canceller is requested. Each get() call builds a new canceller via
 * newInstance.
 */
package app.chat.shortcuts;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationHelperFactory implements Factory<LogoutNotificationCanceller> {
   private final Provider<NotificationManager> notificationManager;

   public NotificationHelperFactory(Provider<NotificationManager> notificationManager) {
      this.notificationManager = notificationManager;
   }

   public static NotificationHelperFactory create(Provider<NotificationManager> notificationManager) {
      return new NotificationHelperFactory(notificationManager);
   }

   public static LogoutNotificationCanceller newInstance(NotificationManager notificationManager) {
      return new LogoutNotificationCanceller(notificationManager);
   }

   @Override
   public LogoutNotificationCanceller get() {
      return newInstance(this.notificationManager.get());
   }
}
