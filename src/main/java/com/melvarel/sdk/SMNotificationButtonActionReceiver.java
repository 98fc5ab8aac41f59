package com.melvarel.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the taps on notification buttons whose action is simple (nothing to open): the
 * notification is dismissed and the click is reported, without bringing up the app.
 */
public class SMNotificationButtonActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception is caught and logged, so a bad payload cannot crash the app from this
        // receiver.
        try {
            SMManager.getInstance().checkAndDisplayMessage(intent, context);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while handling the notification button", e);
        }
    }
}
