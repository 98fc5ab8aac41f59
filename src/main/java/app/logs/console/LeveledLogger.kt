/*
 * Filters debug, warning and error messages against a configured level and sends tagged lines to a
 * writer, adding the throwable's stack trace if one is given.
 */
package app.logs.console

import level.LogLevel

internal class LeveledLogger(
    private val level: LogLevel,
    private val writer: LogWriter
) : Logger {

    override fun debug(message: String, throwable: Throwable?) {
        // Debug passes only when the configured level is exactly DEBUG.
        if (level == LogLevel.DEBUG) emit(LogLevel.DEBUG, message, throwable)
    }

    override fun warning(message: String, throwable: Throwable?) {
        // Depends on LogLevel declaration order: passes when the configured level's ordinal is at
        // or above WARNING's.
        if (level.ordinal >= LogLevel.WARNING.ordinal) {
            emit(LogLevel.WARNING, message, throwable)
        }
    }

    override fun error(message: String, throwable: Throwable?) {
        if (level.ordinal >= LogLevel.ERROR.ordinal) {
            emit(LogLevel.ERROR, message, throwable)
        }
    }

    private fun emit(level: LogLevel, message: String, throwable: Throwable?) {
        writer.write("[USERCENTRICS][${level.name}] $message${causeSuffix(throwable)}")
    }

    /**
     * A null throwable gives an empty suffix, so emit(ERROR, "x", null) ends in "] x".
     */
    private fun causeSuffix(t: Throwable?): String = t?.let { " | cause: ${it.stackTraceToString()}" }.orEmpty()

    companion object
}
