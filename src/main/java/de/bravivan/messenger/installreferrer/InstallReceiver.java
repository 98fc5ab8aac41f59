/*
 * Broadcast receiver that, for each broadcast it gets, wraps a new AdjustReferrerReceiver in an
 * AdjustReferrerForwarder and passes it the context and intent.
 */
package de.bravivan.messenger.installreferrer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.AdjustReferrerReceiver;

import tracking.adjust.AdjustReferrerForwarder;

public class InstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new AdjustReferrerForwarder(new AdjustReferrerReceiver()).forwardReferrer(context, intent);
    }
}
