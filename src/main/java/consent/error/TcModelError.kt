package consent.error

/**
 * @param fieldName The field in the [TCModel] that triggered this error through an invalid value
 * @param passedValue The value that caused the error
 * @param msg Will be concatenated at the end of the error msg. Empty by default
 */
class TcModelError(fieldName: String, passedValue: Any, msg: String = "") :
    Throwable("invalid value $passedValue passed for $fieldName $msg"){
    /**
     * Fixed tag; message reads e.g. "invalid value -1 passed for cmpId " with msg appended.
     */
    private val errorCode = "TCModelError"
}
