/*
 * Global logging facade that stores one backend and forwards every call to it, passing a null tag
 * by default so the backend chooses one. initialize must run before any log call, since reading
 * the unset lateinit backend throws.
 */
package app.logging2

import android.content.Context

object Logger {

    private lateinit var _logger: LogBackend

    fun initialize(
        backend: LogBackend,
        context: Context,
        environment: String,
        app: String,
        isDebug: Boolean
    ) {
        _logger = backend
        // Calling initialize again replaces the backend and runs the new one's setup.
        _logger.initialize(context, environment, app, isDebug)
    }

    fun logVerbose(
        message: String?,
        vararg args: Any?,
        tag: String? = null
    ) {
        // The spread passes args on as separate values rather than as one array argument.
        _logger.logVerbose(message, *args, tag = tag)
    }

    fun logInfo(
        message: String?,
        vararg args: Any?,
        tag: String? = null
    ) {
        _logger.logInfo(message, *args, tag = tag)
    }

    fun logDebug(
        message: String?,
        vararg args: Any?,
        tag: String? = null
    ) {
        _logger.logDebug(message, *args, tag = tag)
    }

    fun reportWarning(
        error: Throwable?,
        tag: String? = null
    ) {
        _logger.reportWarning(error, tag)
    }

    fun reportError(
        error: Throwable?,
        tag: String? = null
    ) {
        _logger.reportError(error, tag)
    }

    /**
     * An error described by a message alone, for failures that come without an exception.
     */
    fun logError(
        message: String?,
        vararg args: Any?,
        tag: String? = null
    ) {
        _logger.logError(message, *args, tag = tag)
    }
}
