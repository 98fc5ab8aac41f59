/*
 * Contract for a crash reporting backend that covers initialisation with a key, exception and
 * message logging, and a user identifier.
 */
package crash.reporting

interface Logger {
    fun init(key: String)
    fun logException(throwable: Throwable)
    fun setUserIdentifier(identifier: String)
    fun logMessage(message: String)
}
