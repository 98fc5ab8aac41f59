/*
 * Abstract injector and its factory interface; a factory's create supplies the injector whose
 * inject fills a ReplyBroadcastReceiver.
 */
package app.notification.reply

import de.bravivan.messaging.notification.view.handler.ReplyBroadcastReceiver

/**
 * Injects [ReplyBroadcastReceiver]s.
 */
abstract class ReplyBroadcastInjector {
    abstract fun inject(target: ReplyBroadcastReceiver)

    /**
     * Creates [ReplyBroadcastInjector] instances.
     */
    interface ReplyInjectorFactory {
        fun create(): ReplyBroadcastInjector
    }
}
