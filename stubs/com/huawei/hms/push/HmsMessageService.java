// Stands in for com.huawei.hms.push.HmsMessageService of Huawei Push Kit (not served by the registry).
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * The service that Push Kit delivers messages and tokens to. An intent carrying a message bundle
 * ("message") or a token ("token") is handed to the matching callback.
 */
public class HmsMessageService extends Service {
  public static final String EXTRA_MESSAGE = "message";
  public static final String EXTRA_TOKEN = "token";

  public void onMessageReceived(RemoteMessage message) {
  }

  public void onNewToken(String token) {
  }

  public void onNewToken(String token, Bundle bundle) {
    onNewToken(token);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      Bundle message = intent.getBundleExtra(EXTRA_MESSAGE);
      if (message != null) {
        onMessageReceived(new RemoteMessage(message));
      }
      String token = intent.getStringExtra(EXTRA_TOKEN);
      if (token != null) {
        onNewToken(token, intent.getExtras());
      }
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
