/*
 * Factory.create builds an injector whose inject takes a MessagingBubbleActivity; both are fun
 * interfaces, so lambdas can implement them.
 */
package messaging.bubble

import de.bravivan.messaging.bubble.view.MessagingBubbleActivity

fun interface MessagingBubbleInjector {
    fun inject(activity: MessagingBubbleActivity)

    fun interface Factory {
        fun create(): MessagingBubbleInjector
    }
}
