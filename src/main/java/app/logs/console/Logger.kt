package app.logs.console

/**
 * Logger of the consent components: a message, optionally with its cause, at one of three levels.
 */
interface Logger {

    /**
     * throwable defaults to null, so a message alone can be logged at any level.
     */
    fun debug(message: String, throwable: Throwable? = null)

    fun warning(message: String, throwable: Throwable? = null)

    fun error(message: String, throwable: Throwable? = null)

    /** Logs an informational [message] at debug level. */
    fun log(message: String) = debug(message)
}
