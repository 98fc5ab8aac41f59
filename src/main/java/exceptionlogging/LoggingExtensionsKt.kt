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

/**
 * [logThrowable] with the logger passed as the first argument.
 */
@JvmName("logThrowableWith")
fun <Result> logThrowable(logger: Logger, throwable: Throwable): Result? = logger.logThrowable(throwable)

/**
 * [logErrorMessage] with the logger passed as the first argument.
 */
@JvmName("logErrorMessageWith")
fun <Result> logErrorMessage(logger: Logger, errorMsg: String): Result? = logger.logErrorMessage(errorMsg)
