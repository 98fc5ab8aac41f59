package app.network2

/**
 * Handles one navigation event from the login flow.
 */
interface NavEventHandler {
    fun handle(navEvent: NavEvent)
}
