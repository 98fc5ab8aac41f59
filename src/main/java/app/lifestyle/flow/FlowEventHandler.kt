package app.lifestyle.flow

import app.navigation.NavEvent

/**
 * Performs the navigation events of a screen of the lifestyle suggestion flow.
 */
fun interface FlowEventHandler {
    /**
     * A fun interface, so a lambda can implement it.
     */
    fun handle(navEvent: NavEvent)
}
