package consent.error

/**
 * Thrown if an exception occurred during decoding
 * @param message Message string
 */
class DecodingError(message: String) : Throwable(message) {
    /**
     * Fixed tag naming this error kind; set once and never changed here.
     */
    private val errorCode = "DecodingError"
}
