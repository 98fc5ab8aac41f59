/*
 * Builds an Intent carrying an action, a success flag and an optional message extra.
 */
package org.obtebex.android.intent;

import android.content.Intent;

import org.obtebex.android.util.intent.Intents;
import org.obtebex.mobile.util.text.Text;

public class ActionIntent extends Intent {

	public ActionIntent(String action, boolean success, String message) {
		super(action);
		
		putExtra(Intents.SUCCESS, success);
		
		// With no message the extra is absent, so listeners read null.
		if(!Text.isNull(message)) {
			putExtra(Intents.MESSAGE, message);
		}
	}
}
