package org.obtebex.android.receivers;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * Transport object for BroadcastReceiver registration.  Makes it easier to 
 * pass around a group of objects required for registration and 
 * unregistration.
 */
public final class BroadcastReceiverTransport {

	private final BroadcastReceiver receiver;
	private final IntentFilter intentFilter;
	
	/**
	 * Holds the receiver and its filter together so the same pair can be used to register and
	 * later unregister; neither value is checked for null.
	 */
	public BroadcastReceiverTransport(BroadcastReceiver receiver, IntentFilter intentFilter) {
		this.receiver = receiver;
		this.intentFilter = intentFilter;
	}
	
	public BroadcastReceiver getBroadcastReceiver() {
		return receiver;
	}

	public IntentFilter getIntentFilter() {
		return intentFilter;
	}

}
