/*
 * Exception whose only content is the message it is given.
 */
package app.bootstrap2

data class BootstrapException(override val message: String) : Throwable()
