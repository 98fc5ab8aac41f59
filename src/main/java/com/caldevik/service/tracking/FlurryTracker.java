package com.caldevik.service.tracking;

import android.content.Context;

/**
 * The Flurry tracker as the older screens call it: the same events and sessions as
 * {@link com.caldevik.core.tracking.FlurryTracker}, with the calling screen passed along.
 */
public class FlurryTracker extends com.caldevik.core.tracking.FlurryTracker {

  /**
   * Logs {@code eventName} (and a page view when {@code pageView} is set) for the screen
   * {@code context}; the event goes out through the shared Flurry tracker.
   */
  public static void setTracker(String eventName, boolean pageView, Context context) {
    // Fully qualified because FlurryTracker here names this class. The overloads only add a
    // Context parameter, so they hide nothing, and the base's shorter calls stay reachable.
    com.caldevik.core.tracking.FlurryTracker.setTracker(eventName, pageView);
  }

  /**
   * Logs {@code eventName} with one parameter, {@code attrName} = {@code attrValue}, for the screen
   * {@code context}.
   */
  public static void setTracker(String eventName, String attrName, String attrValue, boolean pageView,
                                Context context) {
    com.caldevik.core.tracking.FlurryTracker.setTracker(eventName, attrName, attrValue, pageView);
  }
}
