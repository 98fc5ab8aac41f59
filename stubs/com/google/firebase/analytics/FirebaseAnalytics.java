// Stands in for com.google.firebase.analytics.FirebaseAnalytics of the served play-services-measurement-api
// 22.1.0. The served class hands every call to Google's measurement service, which doesn't run on this host:
// its app instance id task never completes, so the start's bootstrap waited out its time limit. This class
// takes the served one's place (the served library's other classes are left as they are); what it is given
// stays on this device and nothing is sent.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The analytics of the app, with the members the app calls: the app instance id, made once per
 * install and kept in the app's preferences; the user id, user properties and the last events
 * (screen views among them), kept in memory while collection is enabled.
 */
public final class FirebaseAnalytics {
  private static final String PREFERENCES = "com.google.firebase.analytics.stand_in";
  private static final String APP_INSTANCE_ID = "app_instance_id";
  private static final int KEPT_EVENTS = 100;

  private static volatile FirebaseAnalytics instance;

  private final SharedPreferences preferences;
  private final Deque<Bundle> events = new ArrayDeque<>();
  private final Map<String, String> userProperties = new HashMap<>();
  private boolean collectionEnabled = true;
  private String userId;

  private FirebaseAnalytics(Context context) {
    preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }

  public static FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      synchronized (FirebaseAnalytics.class) {
        if (instance == null) {
          instance = new FirebaseAnalytics(context.getApplicationContext());
        }
      }
    }
    return instance;
  }

  /** The id of this install: made on the first call, the same ever after. */
  public Task<String> getAppInstanceId() {
    synchronized (preferences) {
      String id = preferences.getString(APP_INSTANCE_ID, null);
      if (id == null) {
        id = UUID.randomUUID().toString().replace("-", "");
        preferences.edit().putString(APP_INSTANCE_ID, id).commit();
      }
      return Tasks.forResult(id);
    }
  }

  /**
   * Kept in memory only, and true again on each start. Firebase Analytics keeps this setting
   * across app starts.
   */
  public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }

  public synchronized void setUserId(String id) {
    if (collectionEnabled) {
      userId = id;
    }
  }

  /** A null value removes the property. */
  public synchronized void setUserProperty(String name, String value) {
    if (!collectionEnabled) {
      return;
    }
    if (value == null) {
      userProperties.remove(name);
    } else {
      userProperties.put(name, value);
    }
  }

  /** Keeps the event with its parameters and the user's id and properties, the last ones only. */
  public synchronized void logEvent(String name, Bundle params) {
    if (!collectionEnabled) {
      return;
    }
    Bundle event = params == null ? new Bundle() : new Bundle(params);
    event.putString("event", name);
    event.putString("user_id", userId);
    for (Map.Entry<String, String> property : userProperties.entrySet()) {
      event.putString("user_property_" + property.getKey(), property.getValue());
    }
    events.addLast(event);
    if (events.size() > KEPT_EVENTS) {
      events.removeFirst();
    }
  }

  /** The screen shown, kept as a screen view event; without a class name, the activity's. */
  public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    Bundle screen = new Bundle();
    screen.putString("screen_name", screenName);
    screen.putString("screen_class", screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName());
    logEvent("screen_view", screen);
  }

  /** The names of the events that the app reads. */
  public static class Event {
    public static final String SELECT_CONTENT = "select_content";

    private Event() {}
  }

  /** The names of the event parameters that the app reads. */
  public static class Param {
    public static final String ITEM_CATEGORY = "item_category";
    public static final String ITEM_NAME = "item_name";

    private Param() {}
  }
}
