package consent.error

/**
 * Thrown if an exception occurred concerning the GVL.
 * @param message Detailed message
 * @param cause Potential cause of this error
 */
class GvlError(override val message: String,cause: Throwable?):Throwable(message,cause) {
    /**
     * Fixed tag naming this error kind; cause may be null.
     */
    private val errorCode = "GVLError"
}
