// Stands in for net.ypresto.timbertreeutils.CrashlyticsLogExceptionTree of timbertreeutils (not served by the registry).
package net.ypresto.timbertreeutils;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/** A Timber tree that hands the exceptions of error-level logs to Crashlytics. */
public class CrashlyticsLogExceptionTree extends Timber.Tree {
  private final int minimumPriority;

  public CrashlyticsLogExceptionTree() {
    this(Log.ERROR);
  }

  public CrashlyticsLogExceptionTree(int minimumPriority) {
    this.minimumPriority = minimumPriority;
  }

  @Override
  protected boolean isLoggable(String tag, int priority) {
    return priority >= minimumPriority;
  }

  @Override
  protected void log(int priority, String tag, String message, Throwable t) {
    if (t != null) {
      Crashlytics.logException(t);
    }
  }
}
