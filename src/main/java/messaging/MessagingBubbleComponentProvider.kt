package messaging

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * messaging bubble component from the application graph.
 */
interface MessagingBubbleComponentProvider {
    /**
     * Returns only the factory; callers create the component from it.
     */
    fun messagingBubbleComponentFactory(): messaging.bubble.MessagingBubbleInjector.Factory
}
