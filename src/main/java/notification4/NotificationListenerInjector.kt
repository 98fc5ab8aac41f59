/*
 * Declares an abstract injector for a NotificationListenerService, plus a Factory that builds one.
 */
package notification4

import de.bravivan.messenger.notifications.NotificationListenerService

abstract class NotificationListenerInjector {
    abstract fun inject(service: NotificationListenerService)

    interface Factory {
        fun create(): NotificationListenerInjector
    }
}
