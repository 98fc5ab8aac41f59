/*
 * Gives implementers one read-only injector property for supplying a MessagingBubbleInjector.
 */
package messaging.bubble

interface MessagingBubbleProvider {
    val injector: MessagingBubbleInjector
}
