// Stands in for com.urbanairship.UAirship of the Urban Airship SDK (not served by the registry): a local stand-in of the push service; no channel is registered with any server.
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.push.NamedUser;
import com.urbanairship.push.PushManager;

/**
 * The Airship instance of the process. takeOff() sets it up once and hands it to the ready
 * callback; its push manager, named user, analytics and action registry keep their state locally.
 */
public class UAirship {
  /** Told once the instance is ready. */
  public interface OnReadyCallback {
    void onAirshipReady(UAirship airship);
  }

  private static volatile UAirship sharedAirship;
  private static Application application;

  private final AirshipConfigOptions configOptions;
  private final ActionRegistry actionRegistry = new ActionRegistry();
  private final PushManager pushManager = new PushManager();
  private final NamedUser namedUser = new NamedUser();
  private final Analytics analytics = new Analytics();

  private UAirship(AirshipConfigOptions configOptions) {
    this.configOptions = configOptions;
  }

  /** Sets up the instance once per process; later calls only run the callback. */
  public static void takeOff(Application app, AirshipConfigOptions options,
      OnReadyCallback readyCallback) {
    if (app == null) {
      throw new IllegalArgumentException("Application argument must not be null");
    }
    synchronized (UAirship.class) {
      if (sharedAirship == null) {
        application = app;
        sharedAirship = new UAirship(options != null ? options
            : new AirshipConfigOptions.Builder().build());
      }
    }
    // The stub calls this on every call, on the calling thread. The SDK ignores repeated takeOff
    // calls and runs the callback after its own take-off.
    if (readyCallback != null) {
      readyCallback.onAirshipReady(sharedAirship);
    }
  }

  public static void takeOff(Application app, AirshipConfigOptions options) {
    takeOff(app, options, null);
  }

  public static boolean isFlying() {
    return sharedAirship != null;
  }

  /** The instance; takeOff() must have run. */
  public static UAirship shared() {
    UAirship airship = sharedAirship;
    if (airship == null) {
      throw new IllegalStateException("Take off must be called before shared()");
    }
    return airship;
  }

  public static Context getApplicationContext() {
    if (application == null) {
      throw new IllegalStateException("TakeOff must be called first.");
    }
    return application.getApplicationContext();
  }

  public AirshipConfigOptions getAirshipConfigOptions() {
    return configOptions;
  }

  public ActionRegistry getActionRegistry() {
    return actionRegistry;
  }

  public PushManager getPushManager() {
    return pushManager;
  }

  public NamedUser getNamedUser() {
    return namedUser;
  }

  public Analytics getAnalytics() {
    return analytics;
  }
}
