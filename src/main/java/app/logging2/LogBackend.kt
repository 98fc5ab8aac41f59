/*
 * Contract for a log output: a one-time setup from context, environment, app and debug flag. After
 * that it offers leveled message logging with format arguments and throwable reporting, each
 * taking an optional tag.
 */
package app.logging2

import android.content.Context

interface LogBackend {

    fun initialize(
        context: Context,
        environment: String,
        app: String,
        isDebug: Boolean
    )

    fun logVerbose(
        message: String?,
        vararg args: Any?,
        tag: String?
    )

    fun reportWarning(
        error: Throwable?,
        tag: String?
    )

    fun reportError(
        error: Throwable?,
        tag: String?
    )

    fun logInfo(
        message: String?,
        vararg args: Any?,
        tag: String?
    )

    fun logDebug(
        message: String?,
        vararg args: Any?,
        tag: String?
    )

    fun logError(
        message: String?,
        vararg args: Any?,
        tag: String?
    )
}
