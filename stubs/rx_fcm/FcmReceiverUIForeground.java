// Stands in for rx_fcm.FcmReceiverUIForeground of RxFcm (not served by the registry).
package rx_fcm;

import io.reactivex.Observable;

/** An activity that gets the pushes arriving while it is in the foreground. */
public interface FcmReceiverUIForeground {
  /** Pushes whose target this screen matches. */
  void onTargetNotification(Observable<Message> oMessage);

  /** Pushes meant for another screen. */
  void onMismatchTargetNotification(Observable<Message> oMessage);

  /** Whether the push's target is this screen. */
  boolean matchesTarget(String key);
}
