/*
 * Declares the single entry point that consumes login navigation events.
 */
package app.network2

import loginui.LoginNavigationEvent as NavEvent

interface NavEventHandler {
    fun handle(navEvent: NavEvent)
}
