/*
 * Forwards device attached and detached broadcasts to services. Each class name produced by
 * d.a(context).a() is started with the received intent, whose component is changed to that class.
 */
package com.samsung.android.sdk.accessory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Iterator;

public final class DeviceAttachedBroadcastReceiver extends BroadcastReceiver
{
    private String tag;
    
    public DeviceAttachedBroadcastReceiver() {
        super();
        this.tag = "DeviceAttachedBroadcastReceiver";
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Log.i(this.tag, "Intent action is " + intent.getAction());
        // The iterator is obtained before the action is checked. For any other action it is simply
        // left unused and nothing is started.
        final Iterator<String> iterator = d.a(context).a().iterator();
        // The attached action is matched ignoring case, while the detached action below must match
        // exactly.
        if (intent.getAction().equalsIgnoreCase("android.accessory.device.action.ATTACHED")) {
            while (iterator.hasNext()) {
                final String className = iterator.next();
                Log.v(this.tag, "Consumer IntentService class: " + className);
                // The same intent object is reused on each round and only its component changes,
                // so every service gets the original action and extras.
                intent.setClassName(context, className);
                context.startService(intent);
            }
        }
        else if (intent.getAction().equals("android.accessory.device.action.DETACHED")) {
            while (iterator.hasNext()) {
                final String className = iterator.next();
                Log.v(this.tag, "IntentService class: " + className);
                intent.setClassName(context, className);
                context.startService(intent);
            }
        }
    }
}
