package de.bravivan.contract.tracking.adjust.domain

/**
 * Default wait in milliseconds, used when a caller of await passes no timeout.
 */
private const val DEFAULT_TIMEOUT = 2000L

interface AdjustAttributionAwaiter {

    /**
     * Awaits to get the Adjust attribution and returns when either the attribution info is here
     * or it times out (with the provided timeout)
     */
    suspend fun await(timeout: Long = DEFAULT_TIMEOUT)
}
