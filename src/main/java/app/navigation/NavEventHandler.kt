/*
 * Single-method interface, so handlers can be written as lambdas.
 */
package app.navigation

fun interface NavEventHandler {
    fun handle(navEvent: NavEvent)
}
