/*
 * IllegalArgumentException subtype that can be built from a message, a cause, or both.
 */
package util.time

class InvalidArgumentException : IllegalArgumentException {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)

}
