/*
 * Adapts a BroadcastReceiver to an IntentListener: every received intent is passed straight to the
 * listener, while the action given at construction is only stored and exposed through
 * getIntentAction, never checked against the intent.
 */
package org.obtebex.android.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.obtebex.android.util.intent.IntentListener;

public class IntentListenerBroadcastReceiver extends BroadcastReceiver {

	private final IntentListener listener;
	private final String intentAction;

	public IntentListenerBroadcastReceiver(IntentListener listener,String intentAction) {
		this.listener = listener;
		this.intentAction = intentAction;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		getListener2().onIntent(intent);
	}

	private IntentListener getListener2() {
		return this.listener;
	}

	@Override
	public String toString() {
		return super.toString();
	}
	
	public String getIntentAction(){
		return intentAction;
	}

}
