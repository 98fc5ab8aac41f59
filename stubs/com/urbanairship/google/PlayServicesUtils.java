// Stands in for com.urbanairship.google.PlayServicesUtils of the Urban Airship SDK (not served by the registry).
package com.urbanairship.google;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/** Checks for the Play Store and Google Play services. */
public final class PlayServicesUtils {
  private static final String PLAY_STORE_PACKAGE = "com.android.vending";

  private PlayServicesUtils() {
  }

  /** Whether the Play Store app is installed. */
  public static boolean isGooglePlayStoreAvailable(Context context) {
    try {
      context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /** Shows Google's resolution dialog when Play services has an error the user can fix. */
  public static void handleAnyPlayServicesError(Context context) {
    GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
    int result = availability.isGooglePlayServicesAvailable(context);
    if (result != ConnectionResult.SUCCESS && availability.isUserResolvableError(result)
        && context instanceof Activity) {
      availability.showErrorDialogFragment((Activity) context, result, 0);
    }
  }
}
