package com.caldevik.core;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Gives each activity the view group its screens are inflated into, so a build can wrap the
 * content (e.g. with debug tools); {@link #DEFAULT} is the activity's own content view.
 */
public interface AppContainer {
  ViewGroup get(Activity activity);

  AppContainer DEFAULT = new AppContainer() {
    @Override
    public ViewGroup get(Activity activity) {
      // android.R.id.content is the frame that setContentView fills, which makes the cast hold.
      return (ViewGroup) activity.findViewById(android.R.id.content);
    }
  };
}
