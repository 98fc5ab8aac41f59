package notification4

import de.bravivan.notification.NotificationListenerService

/**
 * Injects dependencies into a NotificationListenerService instance.
 */
abstract class NotificationListenerInjector {
    abstract fun inject(service: NotificationListenerService)

    interface Factory {
        fun create(): NotificationListenerInjector
    }
}
