// Stands in for io.fabric.sdk.android.Kit of the old Fabric SDK (not served by the registry).
package io.fabric.sdk.android;

import android.content.Context;

/** A Fabric component that Fabric.with starts. */
public abstract class Kit {
  private Context context;

  /** Called once by Fabric.with with the application context. */
  protected void onStart(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  public abstract String getIdentifier();
}
