// Stands in for rx_fcm.FcmReceiverData of RxFcm (not served by the registry).
package rx_fcm;

import io.reactivex.Observable;

/** Sees every push first, off the main thread, and may transform it. */
public interface FcmReceiverData {
  Observable<Message> onNotification(Observable<Message> oMessage);
}
