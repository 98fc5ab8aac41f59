/*
 * Decides whether the app runs as an instant app and caches the answer in static fields that all
 * callers share. Access goes through one synchronized method, so the check and the cache update
 * happen together.
 */
package app.permission;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public class InstantAppChecker {
    private static Context cachedContext;
    private static Boolean cachedResult;

    public static synchronized boolean isInstantApp(Context ctx) {
        Context appContext = ctx.getApplicationContext();

        // The answer is recomputed when nothing is cached or a different application context
        // arrives. The comparison is by identity, so a distinct context object always forces a new
        // check.
        if (cachedContext == null || cachedResult == null || cachedContext != appContext) {
            cachedResult = null;
            if (PlatformVersion.isAtLeastO()) {
                cachedResult = appContext.getPackageManager().isInstantApp();
            } else {
                try {
                    // Before Android O, the check is whether this runtime class can be loaded from
                    // the caller's class loader. If loading it fails with ClassNotFoundException,
                    // the app is treated as not instant.
                    ctx.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedResult = true;
                } catch (ClassNotFoundException e) {
                    cachedResult = false;
                }
            }

            cachedContext = appContext;
        }

        return cachedResult;
    }
}
