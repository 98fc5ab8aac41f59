/*
 * Retries pending SDK work when network connectivity returns. onReceive ignores every broadcast
 * except connectivity changes, and does nothing unless SMManager's pendingFlag is set. When the
 * device is online, it clears the flag and then either resends stored events (if the first SetInfo
 * has already gone out) or sends that first SetInfo. Device and web-service managers are created
 * lazily on first use and reused afterwards.
 */
package com.melvarel.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class SMForegroundGcmBroadcastReceiver extends BroadcastReceiver {

    private final Context context;
    private DeviceManager deviceManager;
    private WebServiceManager webServiceManager;

    public SMForegroundGcmBroadcastReceiver(Context context) {
        // Keeps the application context instead of the caller's context, so the receiver does not
        // hold on to a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    DeviceManager getDeviceManager() {
        if (deviceManager == null) {
            deviceManager = new DeviceManager();
        }
        return deviceManager;
    }

    SMManager getManager() {
        return SMManager.getInstance();
    }

    WebServiceManager getWebServiceManager() {
        if (webServiceManager == null) {
            webServiceManager = new WebServiceManager();
        }
        return webServiceManager;
    }

    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addCategory(context.getPackageName());

        return intentFilter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action == null ||
                !action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            return;
        }

        SMManager manager = getManager();

        // The flag is the only trigger for any work here, so connectivity changes are ignored
        // until other code sets it.
        if (!manager.pendingFlag) {
            return;
        }

        DeviceManager deviceManager = getDeviceManager();
        if (deviceManager.hasInternetConnection(context)) {
            // Cleared before sending, so later connectivity broadcasts do nothing until the flag
            // is set again; while offline the flag stays set and the next change retries.
            manager.pendingFlag = false;

            if (SMManager.firstSetInfoSent) {
                SMLog.logInfo("SM_SDK", "Connectivity is back => will check and retry sending events");
                getWebServiceManager().retryStoredEvents(context);
            } else {
                manager.sendFirstSetInfo(null);
            }
        }
    }
}
