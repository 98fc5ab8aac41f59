package messaging

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * messaging component from the application graph.
 */
interface MessagingComponentProvider : messagingdi.MessagingComponentProvider {
    /**
     * Also a messagingdi provider, so one application object serves both lookups.
     */
    fun messagingComponentFactory(): messaging.MessagingComponent.Factory
}
