// Stands in for com.crashlytics.android.Crashlytics of the old Fabric Crashlytics SDK (not served by the registry): no reports are sent; log lines are kept for the session and written to logcat.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The crash-reporting kit. Nothing is uploaded: the custom log lines that would go with a crash
 * report are kept in a bounded in-memory log (the newest 64 lines), and exceptions and
 * prioritised lines also go to logcat.
 */
public class Crashlytics extends Kit {
  private static final String TAG = "Crashlytics";
  private static final int MAX_LINES = 64;
  private static final ArrayDeque<String> LOG = new ArrayDeque<>();
  private static String userIdentifier;

  @Override
  public String getIdentifier() {
    return "com.crashlytics.sdk.android:crashlytics";
  }

  /** Adds a line to the report log. */
  public static void log(String message) {
    append(message);
  }

  /** Adds a line to the report log and writes it to logcat with the priority and tag. */
  public static void log(int priority, String tag, String message) {
    append(tag + " " + message);
    Log.println(priority, tag, message == null ? "null" : message);
  }

  /** Records a caught exception; it goes to logcat with the report log's tag. */
  public static void logException(Throwable throwable) {
    if (throwable == null) {
      return;
    }
    // Fabric Crashlytics would queue this exception as a non-fatal report for upload; this stub
    // only keeps the line and writes the exception to logcat.
    append("Exception: " + throwable);
    Log.w(TAG, "Logged exception", throwable);
  }

  public static synchronized void setUserIdentifier(String identifier) {
    userIdentifier = identifier;
  }

  public static synchronized String getUserIdentifier() {
    return userIdentifier;
  }

  /** The lines of the report log, oldest first. */
  public static synchronized List<String> getLoggedLines() {
    return new ArrayList<>(LOG);
  }

  private static synchronized void append(String line) {
    if (LOG.size() == MAX_LINES) {
      LOG.removeFirst();
    }
    LOG.addLast(line);
  }
}
