// Stands in for com.flurry.android.FlurryAgent of the Flurry analytics SDK (the served versions lack onPageView, which the code calls): nothing is sent; the session's events are kept in memory.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Analytics entry point. Sessions, events, page views and errors are recorded in memory for the
 * running process only; nothing leaves the device.
 */
public final class FlurryAgent {
  /** An event as recorded: its name and parameters. */
  public static final class RecordedEvent {
    public final String name;
    public final Map<String, String> parameters;

    RecordedEvent(String name, Map<String, String> parameters) {
      this.name = name;
      this.parameters = parameters;
    }
  }

  private static final int MAX_EVENTS = 200;
  private static final List<RecordedEvent> EVENTS = new ArrayList<>();
  private static String apiKey;
  private static boolean logEnabled;
  private static boolean captureUncaughtExceptions;
  private static int activeSessions;
  private static int pageViews;
  private static String userId;
  private static int age;
  private static byte gender = -1;

  private FlurryAgent() {
  }

  /** Configures the agent; build() starts it with the API key. */
  public static class Builder {
    private boolean logEnabled;
    private boolean captureUncaughtExceptions;

    /**
     * Only stored here. The Flurry SDK writes its own log lines to logcat when this is on.
     */
    public Builder withLogEnabled(boolean logEnabled) {
      this.logEnabled = logEnabled;
      return this;
    }

    /**
     * Only stored here. The Flurry SDK installs a handler that reports uncaught exceptions when
     * this is on.
     */
    public Builder withCaptureUncaughtExceptions(boolean captureUncaughtExceptions) {
      this.captureUncaughtExceptions = captureUncaughtExceptions;
      return this;
    }

    public void build(Context context, String apiKey) {
      if (context == null) {
        throw new NullPointerException("Context passed to FlurryAgent was null.");
      }
      synchronized (FlurryAgent.class) {
        FlurryAgent.apiKey = apiKey;
        FlurryAgent.logEnabled = logEnabled;
        FlurryAgent.captureUncaughtExceptions = captureUncaughtExceptions;
      }
    }
  }

  public static synchronized boolean isInitialized() {
    return apiKey != null;
  }

  public static synchronized void onStartSession(Context context) {
    activeSessions++;
  }

  public static synchronized void onEndSession(Context context) {
    if (activeSessions > 0) {
      activeSessions--;
    }
  }

  public static synchronized boolean isSessionActive() {
    return activeSessions > 0;
  }

  public static void logEvent(String eventId) {
    logEvent(eventId, Collections.<String, String>emptyMap());
  }

  public static synchronized void logEvent(String eventId, Map<String, String> parameters) {
    if (eventId == null) {
      return;
    }
    if (EVENTS.size() == MAX_EVENTS) {
      EVENTS.remove(0);
    }
    EVENTS.add(new RecordedEvent(eventId, parameters == null
        ? Collections.<String, String>emptyMap()
        : Collections.unmodifiableMap(new LinkedHashMap<>(parameters))));
  }

  /** Counts a page view for the session. */
  public static synchronized void onPageView() {
    pageViews++;
  }

  /** Records an error as an event named "error" with its id, message and class. */
  public static void onError(String errorId, String message, String errorClass) {
    Map<String, String> parameters = new LinkedHashMap<>();
    parameters.put("errorId", errorId);
    parameters.put("message", message);
    parameters.put("errorClass", errorClass);
    logEvent("error", parameters);
  }

  public static void onError(String errorId, String message, Throwable exception) {
    onError(errorId, message, exception == null ? null : exception.getClass().getName());
  }

  public static synchronized void setUserId(String id) {
    userId = id;
  }

  public static synchronized void setAge(int userAge) {
    age = userAge;
  }

  /** 0 is male, 1 female, as the Flurry constants have it. */
  public static synchronized void setGender(byte userGender) {
    gender = userGender;
  }

  public static synchronized List<RecordedEvent> getRecordedEvents() {
    return new ArrayList<>(EVENTS);
  }

  public static synchronized int getPageViewCount() {
    return pageViews;
  }

  public static synchronized String getUserId() {
    return userId;
  }
}
