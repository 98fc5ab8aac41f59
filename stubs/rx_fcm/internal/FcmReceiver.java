// Stands in for rx_fcm.internal.FcmReceiver of RxFcm (not served by the registry): the messaging service that feeds RxFcm.
package rx_fcm.internal;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/** Receives FCM pushes and tokens and hands them to RxFcm. */
public class FcmReceiver extends FirebaseMessagingService {
  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    Bundle payload = new Bundle();
    for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
      payload.putString(entry.getKey(), entry.getValue());
    }
    RxFcm.Notifications.onNotificationReceived(remoteMessage.getFrom(), payload);
  }

  @Override
  public void onNewToken(String token) {
    RxFcm.Notifications.onTokenRefreshed(token);
  }
}
