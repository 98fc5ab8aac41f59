package services

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new notification
 * listener component from the application graph.
 */
interface NotificationListenerComponentProvider {
    /**
     * Each call builds a new component rather than returning a cached one.
     */
    fun notificationListenerComponent(): notification4.NotificationListenerInjector
}
