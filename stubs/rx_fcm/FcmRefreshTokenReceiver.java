// Stands in for rx_fcm.FcmRefreshTokenReceiver of RxFcm (not served by the registry).
package rx_fcm;

import io.reactivex.Observable;

/** Hears of each new messaging token. */
public interface FcmRefreshTokenReceiver {
  void onTokenReceive(Observable<TokenUpdate> oTokenUpdate);
}
