package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

class PermissionManager {
    /**
     * Helper method: check permissions (for a target SDK above 22), display explanation (if needed) and request permissions.
     * @param activity The activity to display the SnackBar, if required.
     * @param coordinatorLayout The view to display the SnackBar, if required.
     * @param explanation The text to display, if required.
     * @param permissions Manifest permission to be checked against.
     * @param requestCode Code used by the calling activity to determine the origin of the permission request.
     * @return boolean value indicating the state of the awaited permission
     */
     boolean checkAndRequestPermissions(final Activity activity, View coordinatorLayout, int explanation, final String[] permissions, final int requestCode) {

        if (hasPermissions(activity, permissions))
            return true;

        boolean show = false;
        for (String permission : permissions) {
            // Once any permission needs a rationale, show stays true for the rest of the loop.
            if (show || shouldShowRationale(activity, permission)) {
                show = true;
                continue;
            }
            show = false;
        }

        if (show) {
            displayExplanation(activity, coordinatorLayout, explanation, permissions, requestCode);
        } else {
            requestPermissions(activity, permissions, requestCode);
        }
        // Returns false whenever a request or explanation is started; the grant result arrives
        // later through the activity's permission callback.
        return false;
    }

     void displayExplanation(final Activity activity, View coordinatorLayout, int explanation, final String[] permissions, final int requestCode) {
        // LENGTH_INDEFINITE keeps the explanation visible until OK is tapped, and that tap makes
        // the request.
        Snackbar.make(coordinatorLayout, explanation, Snackbar.LENGTH_INDEFINITE)
                .setAction("OK", (View.OnClickListener) v -> requestPermissions(activity, permissions, requestCode)).show();
    }

     boolean hasPermissions(Context context, String[] permissions) {
        // Check if targetSdkVersion is greater than 22 to see if permissions take place at runtime or install-time.
        PackageManager pm = context.getPackageManager();
        // If the package lookup fails, the target stays 0, the check below is skipped and every
        // permission counts as granted.
        int targetSdkVersion = 0;
        try {
            targetSdkVersion = pm.getApplicationInfo(context
                    .getPackageName(), 0).targetSdkVersion;
        } catch (Exception e) {
            SMLog.e("SM_SDK", "The app package was not found...", e);
        }

        boolean allGranted = true;
        // Targets of API 22 and below get permissions at install time, so they are treated as
        // granted.
        if (targetSdkVersion > Build.VERSION_CODES.LOLLIPOP_MR1) {
            for (String permission : permissions) {
                allGranted = allGranted && (ContextCompat.checkSelfPermission(context, permission)
                        == PackageManager.PERMISSION_GRANTED);
            }
        }
        return allGranted;
    }

     boolean shouldShowRationale(Activity a, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(a, permission);
    }

     void requestPermissions(Activity a, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(a, permissions, requestCode);
    }
}
