/*
 * Logger that writes messages to standard output with println, prefixed by a fixed tag and the
 * level name, after filtering them against the configured level.
 */
package logging2

import app.logs.console.Logger
import consent3.LogLevel2

class ConsoleLogger(private val level: LogLevel2) : Logger {

    companion object Companion

    /**
     * Debug needs the configured level to equal DEBUG exactly, whereas warning and error compare
     * enum ordinals, so which of those pass depends on the declaration order of LogLevel2.
     */
    override fun debug(message: String, cause: Throwable?) {
        if (level == LogLevel2.DEBUG) {
            printLog(LogLevel2.DEBUG, message, cause)
        }
    }

    override fun warning(message: String, cause: Throwable?) {
        if (level.ordinal >= LogLevel2.WARNING.ordinal) {
            printLog(LogLevel2.WARNING, message, cause)
        }
    }

    override fun error(message: String, cause: Throwable?) {
        if (level.ordinal >= LogLevel2.ERROR.ordinal) {
            printLog(LogLevel2.ERROR, message, cause)
        }
    }

    /**
     * Appends the full stack trace after " | cause: ", or nothing when cause is null.
     */
    private fun formatCause(cause: Throwable?): String {
        return if (cause != null) {
            val baseInfo = cause.stackTraceToString()
            " | cause: $baseInfo"
        } else {
            ""
        }
    }

    private fun printLog(level: LogLevel2, message: String, cause: Throwable?) {
        val output = "[USERCENTRICS_UI][${level.name}] $message${formatCause(cause)}"
        println(output)
    }
}
