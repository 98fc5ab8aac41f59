package com.caldevik.service.tracking;

import android.content.Context;

import timber.log.Timber;

/**
 * Page views of the older screens. The Google Analytics service is not part of this build: a page
 * view is logged and also sent as a Flurry page event, so it is still counted.
 */
public final class GoogleAnalyticsService {

  private GoogleAnalyticsService() {
  }

  public static void trackPageView(String page, Context context) {
    // A null page is dropped, so no nameless event reaches Flurry.
    if (page == null) {
      return;
    }
    Timber.d("page view: %s", page);
    // Sent with pageView set, so Flurry counts it as a page view.
    FlurryTracker.setTracker(page, true, context);
  }
}
