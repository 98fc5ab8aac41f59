package com.caldevik.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Receives the lifecycle of every activity of the app (registered in the application), for a
 * server that can show the current activity hierarchy in debug builds. {@link #NONE} does
 * nothing.
 */
public interface ActivityHierarchyServer extends Application.ActivityLifecycleCallbacks {

  /**
   * A no-op, so the application can always register a server. Every lifecycle callback is
   * overridden empty.
   */
  ActivityHierarchyServer NONE = new ActivityHierarchyServer() {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
  };
}
