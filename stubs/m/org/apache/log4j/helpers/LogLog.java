// Stands in for m.org.apache.log4j.helpers.LogLog, the J2ME log4j port that org.obtebex uses (not served by the registry).
package m.org.apache.log4j.helpers;

import android.util.Log;

/** log4j's own messages about itself, written to logcat under the tag "log4j". */
public final class LogLog {
  private static final String TAG = "log4j";
  private static volatile boolean debugEnabled = false;

  private LogLog() {
  }

  public static void setInternalDebugging(boolean enabled) {
    debugEnabled = enabled;
  }

  public static void debug(String message) {
    if (debugEnabled) {
      Log.d(TAG, message);
    }
  }

  public static void warn(String message) {
    Log.w(TAG, message);
  }

  public static void warn(String message, Throwable t) {
    Log.w(TAG, message, t);
  }

  public static void error(String message) {
    Log.e(TAG, message);
  }

  public static void error(String message, Throwable t) {
    Log.e(TAG, message, t);
  }
}
