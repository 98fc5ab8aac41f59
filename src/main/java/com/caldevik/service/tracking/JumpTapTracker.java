package com.caldevik.service.tracking;

import android.content.Context;

import java.io.IOException;

import timber.log.Timber;

/**
 * Reports the app's first start (the download) to the Jumptap ad network. Jumptap is not part of
 * this build: the download is only logged, once per install.
 */
public final class JumpTapTracker {

  private static final String PREFS = "jumptap";
  private static final String KEY_REPORTED = "download_reported";

  private JumpTapTracker() {
  }

  public static void trackDownload(Context context) throws IOException {
    android.content.SharedPreferences preferences =
      context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    // The flag lives in private preferences: it survives restarts but is gone after clearing data
    // or reinstalling.
    if (preferences.getBoolean(KEY_REPORTED, false)) {
      return;
    }
    Timber.d("jumptap download");
    // apply writes to disk later, but the value is in memory at once, so a second call returns
    // early.
    preferences.edit().putBoolean(KEY_REPORTED, true).apply();
  }
}
