package consent.error

/**
 * Thrown if an exception occurred during encoding
 * @param message Message string
 */
class EncodingError(message: String) : Throwable(message) {
    /**
     * Fixed tag naming this error kind; set once and never changed here.
     */
    private val errorCode = "EncodingError"
}
