/*
 * Supplies the missing-paywall-url message and a helper that wraps it in a MappingException, logs
 * it and always returns null.
 */
package paywall.link2

import mapping.MappingException
import crash.reporting.Logger

val errorMessage = "Error in ${PaymentLinkResponseToWebLinkMapper::class.java.simpleName}. No paywall link url received"

fun logErrorAndReturnNull(
    logger: Logger,
    message: String
): Any? {
    return logException(logger, message)
}

private fun <Result> logException(
    logger: Logger,
    message: String
): Result? {
    logger.logException(MappingException(message))
    return null
}
