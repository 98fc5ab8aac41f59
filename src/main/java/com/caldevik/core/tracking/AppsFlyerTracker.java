/*
 * Sends AppsFlyer in-app events through the shared event bus instead of on the calling thread.
 * init configures the AppsFlyer SDK and starts tracking. track wraps the Context, event key and
 * attribute map in a Tracker and posts it under EVENT_TAG. consume runs on the bus IO thread and
 * hands those values to AppsFlyerLib.trackEvent. Because the constructor is private, every track
 * call goes through getInstance, which has already registered the singleton as the subscriber.
 */
package com.caldevik.core.tracking;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.caldevik.authentication.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.eventbus.EventBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import timber.log.Timber;

@ApplicationScope
public class AppsFlyerTracker {

  public static final String EVENT_TAG = "AppsFlyerTracker";
  /**
   * Every Tracker built without attributes shares this one map instance, and that instance is what
   * AppsFlyer receives as the event values.
   */
  private static final HashMap<String, Object> DEFAULT_EMPTY_MAP = new HashMap<String, Object>();
  public static final String REGISTRATION_COMPLETED = "Registration.completed";
  public static final String RQ_COMPLETE = "RQ.completed";
  public static final String RQCF_WEB_VIEW = "rq.completed";
  public static final String CQCF_WEB_VIEW = "cqcf.completed";
  public static final String SUBSCRIBED = "Subscribed";

  private static AppsFlyerTracker INSTANCE;

  private AppsFlyerTracker() {}

  /**
   * Only the call that creates the instance registers it on the bus, so consume is subscribed once
   * per singleton.
   */
  public static AppsFlyerTracker getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new AppsFlyerTracker();
      EventBus.INSTANCE.getBus().register(INSTANCE);
    }
    return INSTANCE;
  }

  public void init(Application app) {
    try {
      AppsFlyerLib.getInstance().setCollectIMEI(false);
      AppsFlyerLib.getInstance().setCollectAndroidID(true);
      // The customer user ID comes from the stored session user ID and is set before
      // startTracking. Any SDK failure in this block is logged at debug level, not thrown.
      AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(CoreDagger.core().sessionPreferences().getUserId()));
      AppsFlyerLib.getInstance().startTracking(app, app.getResources().getString(R.string.appsflyer_key));
    } catch (Exception e) {
      Timber.d(e);
    }
  }

  @Subscribe(tags = @Tag(EVENT_TAG), thread = EventThread.IO)
  public void consume(Tracker tracker) {
    try {
      // Tracker holds the Context only weakly, so by the time this IO-thread call runs, get() may
      // return null.
      AppsFlyerLib.getInstance()
        .trackEvent(tracker.weakReference.get(), tracker.trackingKey, tracker.map);
    } catch (Exception e) {
      Timber.d("Unable to log " + EVENT_TAG);
    }
  }

  public synchronized void track(Context context, String trackingKey) {
    EventBus.INSTANCE.getBus().post(EVENT_TAG, new Tracker(context, trackingKey));
  }

  public synchronized void track(Context context, String trackingKey, HashMap<String, Object> map) {
    EventBus.INSTANCE.getBus().post(EVENT_TAG, new Tracker(context, trackingKey, map));
  }

  /**
   * Carries one event across the bus hop. The WeakReference stops a queued event from keeping the
   * Context alive.
   */
  private static class Tracker {
    WeakReference<Context> weakReference;
    String trackingKey;
    HashMap<String, Object> map;

    private Tracker(Context context, String trackingKey) {
      this(context, trackingKey, DEFAULT_EMPTY_MAP);
    }

    private Tracker(Context context, String trackingKey, HashMap<String, Object> map) {
      // This runs on the posting thread, so the customer user ID matches the session user at the
      // moment the event is created, not when it is sent.
      AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(CoreDagger.core().sessionPreferences().getUserId()));
      this.trackingKey = trackingKey;
      this.weakReference = new WeakReference<Context>(context);
      this.map = map;
    }
  }
}
