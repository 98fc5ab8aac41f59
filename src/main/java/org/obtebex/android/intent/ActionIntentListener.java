/*
 * Routes a received Intent to onSuccess or onFailure according to the success extra that
 * ActionIntent sets.
 */
package org.obtebex.android.intent;

import android.content.Intent;

import org.obtebex.android.util.intent.IntentListener;
import org.obtebex.android.util.intent.Intents;

public abstract class ActionIntentListener implements IntentListener {

	@Override
	public void onIntent(Intent intent) {
		// A missing success extra defaults to false, so such intents count as failures.
		if(intent.getBooleanExtra(Intents.SUCCESS, false)) {
			onSuccess(intent);
		} else {
			onFailure(intent.getStringExtra(Intents.MESSAGE));
		}
	}
	
	protected abstract void onSuccess(Intent intent);
	
	protected abstract void onFailure(String message);
}
