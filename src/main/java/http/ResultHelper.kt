package http

/**
 * Tells whether an HTTP status code stands for a successful call (the 2xx range).
 */
object ResultHelper {
    /**
     * The range is inclusive: 200 and 299 count as success, 199 and 3xx do not.
     */
    @JvmStatic
    fun isSuccessful(statusCode: Int): Boolean = statusCode in 200..299
}
