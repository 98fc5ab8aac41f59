package app.notification.reply

/**
 * Provides the [ReplyBroadcastInjector] that injects dependencies
 * into [de.bravivan.messaging.notification.view.handler.ReplyBroadcastReceiver].
 */
interface ReplyInjectorProvider {
    /**
     * Returns the injector used to populate a reply receiver's dependencies.
     */
    fun injector(): ReplyBroadcastInjector
}
