package org.obtebex.mobile.rt.android.phone;

import android.content.Intent;
import android.net.Uri;

import org.obtebex.mobile.rt.android.system.DefaultApplication;

/**
 * Phone calls on Android: a number is handed to the dialer, where the user starts the call.
 */
public class Phone
{
	public Phone()
	{
	}

	/**
	 * Opens the dialer with the number filled in.
	 */
	public void dial(String number)
	{
		// A null number opens the dialer empty. ACTION_DIAL only fills in the number and places no
		// call.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (number == null ? "" : number)));
		// The context may not be an activity, and starting an activity from such a context
		// requires a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		DefaultApplication.getContext().startActivity(intent);
	}
}
