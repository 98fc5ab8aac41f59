// Stands in for com.urbanairship.push.fcm.AirshipFirebaseInstanceIdService of the Urban Airship FCM module (not served by the registry).
package com.urbanairship.push.fcm;

import android.content.Context;

import com.urbanairship.UAirship;

/** Tells Airship that the FCM token changed. */
public class AirshipFirebaseInstanceIdService {
  private AirshipFirebaseInstanceIdService() {
  }

  public static void processTokenRefresh(Context context) {
    if (UAirship.isFlying()) {
      UAirship.shared().getPushManager().onTokenRefresh();
    }
  }
}
