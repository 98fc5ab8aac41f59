/*
 * A single-method Int callback; being a fun interface, callers can pass a lambda.
 */
package app.listener

fun interface IntValueListener {
    fun onValue(value: Int)
}
