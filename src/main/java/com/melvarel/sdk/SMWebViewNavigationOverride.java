package com.melvarel.sdk;

import android.app.Activity;

/**
 * Lets the app decide what happens with each URL that the SDK's web view is about to load.
 */
public interface SMWebViewNavigationOverride {

    /**
     * Called before each URL loads; activity is the web view's screen.
     */
    SMWebViewNavigationOption shouldHandleURL(Activity activity, String url);
}
