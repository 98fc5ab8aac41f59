// Stands in for com.urbanairship.actions.ActionArguments of the Urban Airship SDK (not served by the registry).
package com.urbanairship.actions;

import android.os.Bundle;

/** What an action is run with: the situation, the value and metadata such as the push message. */
public class ActionArguments {
  public static final int SITUATION_MANUAL_INVOCATION = 0;
  public static final int SITUATION_PUSH_RECEIVED = 1;
  public static final int SITUATION_PUSH_OPENED = 2;
  public static final int SITUATION_WEB_VIEW_INVOCATION = 3;
  public static final int SITUATION_FOREGROUND_NOTIFICATION_ACTION_BUTTON = 4;
  public static final int SITUATION_BACKGROUND_NOTIFICATION_ACTION_BUTTON = 5;

  private final int situation;
  private final ActionValue value;
  private final Bundle metadata;

  public ActionArguments(int situation, ActionValue value, Bundle metadata) {
    this.situation = situation;
    this.value = value == null ? new ActionValue(null) : value;
    this.metadata = metadata == null ? new Bundle() : new Bundle(metadata);
  }

  public int getSituation() {
    return situation;
  }

  public ActionValue getValue() {
    return value;
  }

  public Bundle getMetadata() {
    return metadata;
  }
}
