package app.logging2

import android.content.Context

object Logger {

    /**
     * Calling any log method before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var _logger: LogBackend

    fun initialize(
        logger: LogBackend,
        context: Context,
        buildType: String,
        flavor: String,
        isFeatureActive: Boolean
    ) {
        // The backend is stored before it is initialized, so logging from inside its initialize
        // already reaches it.
        _logger = logger
        _logger.initialize(context, buildType, flavor, isFeatureActive)
    }

    fun logVerbose(
        message: String?,
        vararg args: Any?,
        tag: String? = null
    ) {
        // tag has to be passed by name because it follows the vararg parameter.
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
}
