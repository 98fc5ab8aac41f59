// Stands in for rx_fcm.FcmReceiverUIBackground of RxFcm (not served by the registry).
package rx_fcm;

import io.reactivex.Observable;

/** Gets the pushes that arrive while no activity of the app is in the foreground. */
public interface FcmReceiverUIBackground {
  void onNotification(Observable<Message> oMessage);
}
