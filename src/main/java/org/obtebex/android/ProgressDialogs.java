/*
 * Passes straight through to ProgressDialog.show and returns the dialog, which is already showing.
 */
package org.obtebex.android;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressDialogs {
	
	public static ProgressDialog show(Activity activity, CharSequence title,
            CharSequence message, boolean indeterminate, boolean cancelable) {
		
		return ProgressDialog.show(activity, title, message, indeterminate, cancelable);
	}

}
