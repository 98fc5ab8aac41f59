// Stands in for com.urbanairship.push.fcm.AirshipFirebaseMessagingService of the Urban Airship FCM module (not served by the registry).
package com.urbanairship.push.fcm;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

import java.util.Map;

/** Hands FCM messages and tokens to the Airship push manager. */
public class AirshipFirebaseMessagingService extends FirebaseMessagingService {
  @Override
  public void onMessageReceived(RemoteMessage message) {
    processMessageSync(getApplicationContext(), message);
  }

  @Override
  public void onNewToken(String token) {
    AirshipFirebaseInstanceIdService.processTokenRefresh(getApplicationContext());
  }

  /** Passes the message's data to the push manager, once Airship has taken off. */
  public static void processMessageSync(Context context, RemoteMessage message) {
    if (!UAirship.isFlying() || message == null) {
      return;
    }
    Bundle bundle = new Bundle();
    for (Map.Entry<String, String> entry : message.getData().entrySet()) {
      bundle.putString(entry.getKey(), entry.getValue());
    }
    UAirship.shared().getPushManager().onPushReceived(new PushMessage(bundle));
  }
}
