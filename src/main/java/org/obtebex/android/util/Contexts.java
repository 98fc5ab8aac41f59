package org.obtebex.android.util;

import android.content.Context;

import org.obtebex.mobile.rt.android.system.DefaultApplication;

public class Contexts {
	
	/**
	 * The main Activity takes priority over the application context; throws when neither is
	 * available.
	 */
	public static Context getMainContext() {

		Context mainContext = null;
		
		if (Activities.isMainActivitySet()) {
			mainContext = Activities.getMainActivity();
		}
		else if (DefaultApplication.getContext() != null) {
			mainContext = DefaultApplication.getContext();
		}
		
		if (mainContext == null) {
			throw new IllegalStateException("An attempt was made to get the main Context before one was set.");
		}
		
		return mainContext;
	}
}
