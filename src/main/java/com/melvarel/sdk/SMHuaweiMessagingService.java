package com.melvarel.sdk;

import android.os.Bundle;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

/**
 * HMS messaging service of the SDK.
 * <p>Use the SMHuaweiMessagingService in place of com.huawei.hms.push.HmsMessageService in AndroidManifest.xml to receive push messages and tokens through PushKit.
 */
public class SMHuaweiMessagingService extends HmsMessageService {

    PushManager getPushManager() {
        // A new manager is created for each call; it is package-visible so it can be replaced.
        return new PushManager();
    }

    RegistrationManager getRegistrationManager() {
        return new RegistrationManager();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        final String payload = message.getData();
        // The raw data payload string is handed on unparsed.
        this.getPushManager().handePushJson(payload, this);
    }

    @Override
    public void onNewToken(String token, Bundle bundle) {
        // The token is ignored when token fetching is turned off or Huawei push is not the
        // selected channel.
        if(!SMManager.doNotFetchToken && SMManager.useHuaweiPush) {
            SMLog.logInfo("SM_SDK", "Token retrieved by HmsMessageService");
            this.getRegistrationManager().handleRegistrationToken(this, token);
        }
    }
}
