/*
 * Abstract presenter that acts on a messaging fragment, with a nested factory interface for
 * creating instances.
 */
package app.messaging.api

import app.messaging.viewmodel2.MessagingFragment

abstract class MessagingPresenter {
    abstract fun present(messagingFragment: MessagingFragment)

    interface MessagingPresenterFactory {
        fun create(): MessagingPresenter
    }
}
