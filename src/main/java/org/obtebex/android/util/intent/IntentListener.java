package org.obtebex.android.util.intent;

import android.content.Intent;

/**
 * Receives the intents that an IntentListenerBroadcastReceiver is registered for.
 */
public interface IntentListener {

	/**
	 * Called once for each intent the receiver gets.
	 */
	public void onIntent(Intent intent);
}
