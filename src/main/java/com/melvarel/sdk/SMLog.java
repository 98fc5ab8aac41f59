package com.melvarel.sdk;

import android.util.Log;

/**
 * The SDK's log: every line goes to the Android log under the given tag. The log* methods are the
 * older names of d, i and e and do the same.
 */
public class SMLog {

    public static void d(String tag, String message) {
        // String.valueOf turns a null message into the text null before it reaches Log.
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, String.valueOf(message), throwable);
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void i(String tag, String message, Throwable throwable) {
        Log.i(tag, String.valueOf(message), throwable);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    /**
     * Delegates to d, so the output is the same as calling d directly.
     */
    public static void logDebug(String tag, String message) {
        d(tag, message);
    }

    public static void logDebug(String tag, String message, Throwable throwable) {
        d(tag, message, throwable);
    }

    public static void logInfo(String tag, String message) {
        i(tag, message);
    }

    public static void logInfo(String tag, String message, Throwable throwable) {
        i(tag, message, throwable);
    }

    /**
     * Delegates to e, so the output is the same as calling e directly.
     */
    public static void logError(String tag, String message) {
        e(tag, message);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        e(tag, message, throwable);
    }
}
