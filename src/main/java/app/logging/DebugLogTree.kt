package app.logging

import timber.log.Timber

/**
 * Debug logging through the planted Timber trees: messages at info level, exceptions at debug
 * level.
 */
object DebugLogTree {

    fun info(message: String) {
        Timber.i(message)
    }

    /**
     * Logs the throwable alone, with no message, at debug level.
     */
    fun d(throwable: Throwable) {
        Timber.d(throwable)
    }
}
