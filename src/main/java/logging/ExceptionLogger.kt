package logging

import android.util.Log

/**
 * App-wide logger of caught exceptions that need no crash report, shared by every caller as one
 * instance (AndroidServices hands out the object itself).
 */
object ExceptionLogger {
    private const val TAG = "ExceptionLogger"

    fun logException(throwable: Throwable) {
        // Warning level, with the throwable passed, so its stack trace is logged too.
        Log.w(TAG, throwable.message, throwable)
    }
}
