package com.melvarel.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * This {@link BroadcastReceiver} listens to incoming push
 * and hands them to the {@link PushManager}.
 */
public class SMBackgroundGcmBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// When doNotListenToPush is set, incoming pushes are ignored entirely.
		if (!SMManager.doNotListenToPush) {
			createPushManager().handleIntent(intent, context);
		}
	}

    /**
     * Kept as a separate method so the push manager can be replaced.
     */
    PushManager createPushManager() {
        return new PushManager();
    }
}
