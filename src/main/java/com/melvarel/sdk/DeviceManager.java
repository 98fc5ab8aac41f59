package com.melvarel.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.util.Locale;
import java.util.TimeZone;

/**
 * What the SDK needs to know about the device, and the actions of notification buttons that hand
 * over to other apps (dialer, SMS, mail, browser, store ...).
 */
class DeviceManager {

    /**
     * Hard-coded; this class only ever reports Android as the platform.
     */
    String getPlatform() {
        return "Android";
    }

    /**
     * The version checks in this class call this rather than reading Build.VERSION.SDK_INT
     * directly.
     */
    int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Throws ClassNotFoundException when no class of that name can be loaded.
     */
    Class<?> classForName(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    /**
     * True when the device has a network connection that reaches the internet.
     */
    boolean hasInternetConnection(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getSystemService can return null; that counts as no connection.
            if (cm == null) {
                return false;
            }
            // getActiveNetwork and getNetworkCapabilities exist from API 23; older devices use the
            // deprecated NetworkInfo instead.
            if (getSdkVersion() >= 23) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                // With no active network the capabilities are null, which reads as offline. The
                // INTERNET capability says the network is meant to reach the internet, not that it
                // was validated.
                return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            android.net.NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Could not read the network state", e);
            return false;
        }
    }

    boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * The version name of the host app, or "" when it cannot be read.
     */
    String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName is null when the manifest declares none.
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Could not read the app version", e);
            return "";
        }
    }

    private Locale getCurrentLocale(Context context) {
        // From API 24 the configuration holds a list of locales, and the first is the user's
        // preferred one; earlier devices use the process default.
        if (getSdkVersion() >= 24) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return Locale.getDefault();
    }

    /**
     * The language of the device, e.g. "en".
     */
    String getLanguageCode(Context context) {
        return getCurrentLocale(context).getLanguage();
    }

    /**
     * The language of the device as a BCP 47 tag, e.g. "en-GB".
     */
    String getLanguage2(Context context) {
        return getCurrentLocale(context).toLanguageTag();
    }

    /**
     * The country of the device, e.g. "GB".
     */
    String getLocale(Context context) {
        // Empty string when the locale has no country, e.g. a plain "en".
        return getCurrentLocale(context).getCountry();
    }

    /**
     * The id of the device's time zone, e.g. "Europe/Brussels".
     */
    String getTimeZoneLabel() {
        return TimeZone.getDefault().getID();
    }

    /**
     * True when the app runs in an emulator, judged from the build fingerprint and model.
     */
    boolean isEmulator(Context context) {
        // Null fields become empty strings, so the checks below cannot throw.
        String fingerprint = Build.FINGERPRINT != null ? Build.FINGERPRINT : "";
        String model = Build.MODEL != null ? Build.MODEL : "";
        String product = Build.PRODUCT != null ? Build.PRODUCT : "";
        // Any single match counts. goldfish and ranchu are the hardware names of the Android
        // emulator.
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator") || model.contains("google_sdk")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || product.contains("sdk") || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE);
    }

    void dialPhone(Context context, String number) {
        // ACTION_DIAL needs no CALL_PHONE permission; the dialer opens with the number and the
        // user places the call.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    void sendSms(Context context, String number) {
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
    }

    void sendEmail(Context context, String address) {
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
    }

    /**
     * Starts the app with the given package, or opens its store page when it is not installed.
     */
    void launchApp(Context context, String packageName) {
        // Null when the package is not installed or has no launcher activity; both cases open the
        // store page.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            start(context, launch);
        } else {
            openPlayStore(context, packageName);
        }
    }

    /**
     * Opens the store page of the package, in the store app when there is one, else on the web.
     */
    void openPlayStore(Context context, String packageName) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK because the context may not be an activity, e.g. a receiver or the application.
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(market);
        } catch (ActivityNotFoundException e) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Opens a web URL or a deep link with the app that handles it.
     */
    void openUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens a wallet pass link with the app that handles it (a wallet app or the browser).
     */
    void openWalletPass(Context context, String url) {
        openUrl(context, url);
    }

    /**
     * Changes the given intent in place. NEW_TASK lets a non-activity context start it; with no
     * handler the failure is only logged and the tap does nothing.
     */
    private void start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            SMLog.e("SM_SDK", "No application can handle " + intent, e);
        }
    }
}
