// Stands in for com.urbanairship.push.PushMessage of the Urban Airship SDK (not served by the registry).
package com.urbanairship.push;

import android.os.Bundle;

/** A received push: its payload bundle. */
public class PushMessage {
  public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
  public static final String EXTRA_ACTIONS = "com.urbanairship.actions";

  private final Bundle pushBundle;

  public PushMessage(Bundle pushBundle) {
    this.pushBundle = pushBundle == null ? new Bundle() : new Bundle(pushBundle);
  }

  public Bundle getPushBundle() {
    return new Bundle(pushBundle);
  }

  public String getAlert() {
    return pushBundle.getString(EXTRA_ALERT);
  }

  /** The actions JSON of the payload, or null. */
  public String getActionsPayload() {
    return pushBundle.getString(EXTRA_ACTIONS);
  }
}
