package exceptionlogging

import crash.reporting.Logger
import mapping.MappingException

/**
 * Logs the throwable and always returns null, typed to the caller's expected result.
 */
fun <Result> Logger.logThrowable(throwable: Throwable): Result? {
    return null.also { logException(throwable) }
}

fun <Result> Logger.logErrorMessage(errorMsg: String): Result? {
    return null.also {
        logException(
            MappingException(errorMsg)
        )
    }
}
