/*
 * Registers the SDK singleton's lifecycle handler for all activities, then hands this application
 * to it at startup.
 */
package com.melvarel.sdk;

import android.app.Application;

public class SMApplication extends Application {
    
    @Override
    public void onCreate() 
    {
    	super.onCreate();
    	registerActivityLifecycleCallbacks(getSMManager().getApplicationStateHandler());
    	getSMManager().setApplication(this);
    }

    SMManager getSMManager() {
        return SMManager.getInstance();
    }
}
