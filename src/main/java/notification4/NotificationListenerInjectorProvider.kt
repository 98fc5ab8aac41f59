/*
 * Lets an implementer expose one NotificationListenerInjector through a read-only property.
 */
package notification4

interface NotificationListenerInjectorProvider {
    val injector: NotificationListenerInjector
}
