package com.caldevik.service.tracking;

import android.content.Context;

import timber.log.Timber;

/**
 * Conversion actions (registration, questionnaire and subscription completed) that the older
 * screens report to the Tapjoy advertising network. Tapjoy is not part of this build: the action
 * is only logged.
 */
public final class TapJoyTracker {

  /**
   * Action names passed to trackAction.
   */
  public static final String REG_COMPLETE_TAPJOY = "registration.completed";
  public static final String RQ_COMPLETE_TAPJOY = "rq.completed";
  public static final String SUB_COMPLETE = "subscribed";

  private TapJoyTracker() {
  }

  public static void trackAction(String action, Context context) {
    // Any action, including null, is only logged.
    Timber.d("tapjoy action: %s", action);
  }
}
