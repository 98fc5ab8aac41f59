/*
 * Callback contract that receives one value of type T per accept call.
 */
package app.callback

interface ValueSink<T> {
    fun accept(value: T)
}
