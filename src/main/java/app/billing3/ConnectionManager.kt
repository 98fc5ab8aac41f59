package app.billing3

/**
 * Runs block against a connected client I, trying to connect up to maxAttempts times first.
 */
interface ConnectionManager<I> {
    suspend fun <T> ensureConnected(
        maxAttempts: Int = 5,
        block: suspend (I) -> T
    ): T
}
