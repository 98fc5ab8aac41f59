/*
 * Runs a suspending bootstrap step repeatedly, with pauses that grow by a factor up to a cap. It
 * stops early as soon as a result reports that no retry is needed.
 */
package app.injection

import app.bootstrap2.BootstrapResult
import kotlinx.coroutines.delay

suspend fun retry(
    retries: Int = 10,
    initialDelay: Long = 200L,
    maxDelay: Long = 10000L,
    factor: Double = 2.0,
    block: suspend () -> BootstrapResult
) = retryWithBackoff(retries, initialDelay, maxDelay, factor, block = block)

private suspend fun retryWithBackoff(
    retries: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    block: suspend () -> BootstrapResult
) {
    var currentDelay = initialDelay
    // With the defaults (retries = 10), this loop makes up to nine attempts with pauses of 200,
    // 400, 800, 1600, 3200 and 6400 ms, then 10000 ms each after that; the result of the tenth
    // call is ignored.
    repeat(retries - 1) {
        if (!block().shouldRetry)
            return
        delay(currentDelay)
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    // last attempt
    block()
}
