package messaging.bubble

/**
 * Supplies the injector used to set up MessagingBubbleActivity.
 */
interface MessagingBubbleProvider {
    fun getInjector(): MessagingBubbleInjector
}
