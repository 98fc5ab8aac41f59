package logging

import android.util.Log

/**
 * App-wide logger of debug messages, shared by every caller as one instance; log and debug write
 * at the same level.
 */
object Logger {
    private const val TAG = "Logger"

    /**
     * log and debug use the same tag and debug level, so either one works.
     */
    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
