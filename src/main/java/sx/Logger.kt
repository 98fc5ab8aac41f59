package sx

import android.util.Log

/**
 * Logger of debug messages under one tag; [withTag] gives the logger of a tag, e.g.
 * `Logger.withTag("PubNubWrapper").debug(...)`.
 */
class Logger private constructor(private val tag: String) {

    fun debug(message: String) {
        // This only writes through Log.d; these lines never reach the app's log backend.
        Log.d(tag, message)
    }

    companion object {
        /**
         * Builds a new Logger on each call; nothing is cached per tag.
         */
        fun withTag(tag: String) = Logger(tag)

        /** Reports [e] to the app's log backend as an error. */
        @JvmStatic
        fun logException(e: Throwable) = app.logging2.Logger.reportError(e)

        /** Writes [message] to the app's log backend as an error line. */
        @JvmStatic
        fun logError(message: String) = app.logging2.Logger.logError(message)
    }
}
