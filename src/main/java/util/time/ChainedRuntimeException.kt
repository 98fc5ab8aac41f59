/*
 * Unchecked exception that is always built with both a message and a cause.
 */
package util.time

class ChainedRuntimeException(
    message: String,
    cause: Throwable
) : RuntimeException(
    message,
    cause
)
