// Stands in for com.iovation.mobile.android.DevicePrint of the iovation device-print SDK (not served by the registry): the blackbox is built here from plain device facts.
package com.iovation.mobile.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Collects a device description (the "blackbox") that the server's fraud check reads. The
 * blackbox is a Base64 JSON object of plain device and app facts and the time it was made.
 */
public final class DevicePrint {
  private static volatile Context appContext;
  private static volatile long startedAt;

  private DevicePrint() {
  }

  /** Prepares collection; called once when the app starts. */
  public static void start(Context context) {
    Context application = context.getApplicationContext();
    appContext = application != null ? application : context;
    startedAt = System.currentTimeMillis();
  }

  /** The blackbox for the device. */
  public static String ioBegin(Context context) {
    return getBlackbox(context);
  }

  /** The blackbox for the device. */
  public static String getBlackbox(Context context) {
    Context source = context != null ? context : appContext;
    JSONObject details = new JSONObject();
    try {
      details.put("platform", "android");
      details.put("sdk", Build.VERSION.SDK_INT);
      details.put("release", String.valueOf(Build.VERSION.RELEASE));
      details.put("manufacturer", String.valueOf(Build.MANUFACTURER));
      details.put("brand", String.valueOf(Build.BRAND));
      details.put("model", String.valueOf(Build.MODEL));
      details.put("locale", Locale.getDefault().toString());
      details.put("timezone", TimeZone.getDefault().getID());
      if (source != null) {
        details.put("package", source.getPackageName());
        try {
          PackageInfo info = source.getPackageManager().getPackageInfo(source.getPackageName(), 0);
          details.put("appVersion", String.valueOf(info.versionName));
          details.put("firstInstall", info.firstInstallTime);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
          // The package facts are left out when the package manager cannot tell them.
        }
      }
      if (startedAt != 0) {
        details.put("startedAt", startedAt);
      }
      details.put("collectedAt", System.currentTimeMillis());
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return Base64.encodeToString(details.toString().getBytes(StandardCharsets.UTF_8),
        Base64.NO_WRAP);
  }
}
