/*
 * Logs a named custom event through Crashlytics Answers; any exception from Answers is logged via
 * Timber rather than thrown to the caller.
 */
package com.caldevik.core.tracking;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import timber.log.Timber;

public class FabricEventLog {

  public static final String CQCF_WEB_VIEW = "cqcf.completed";
  public static final String RQCF_WEB_VIEW = "rq.completed";

  public static void trackEvent(String eventName) {
    CustomEvent customEvent = new CustomEvent(eventName);

    try {
      Answers.getInstance().logCustom(customEvent);
    } catch (Exception e) {
      Timber.d(e, e.getMessage());
    }
  }
}
