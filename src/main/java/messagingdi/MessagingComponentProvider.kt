package messagingdi

import messaging.MessagingComponent

/**
 * Implemented by the application object; the messaging bottom sheet checks its application
 * context for it and injects itself through the component it hands out.
 */
interface MessagingComponentProvider {
    /**
     * Called when the sheet injects itself; whether each call returns a new component is up to the
     * implementation.
     */
    fun messagingComponent(): MessagingComponent
}
