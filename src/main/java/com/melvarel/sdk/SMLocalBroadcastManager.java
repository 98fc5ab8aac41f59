package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the SDK's broadcasts (button clicked, notification displayed ...) to receivers of the host
 * app only: the intent is limited to the app's own package.
 */
class SMLocalBroadcastManager {

    void sendBroadcast(Context context, Intent intent) {
        // Limiting the broadcast to the app's own package keeps other apps from receiving it. It
        // also makes the broadcast explicit, which manifest receivers need from Android 8.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
