package notificationreply

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * reply broadcast component from the application graph.
 */
interface ReplyBroadcastComponentProvider {
    /**
     * Returns a factory, not a component; callers build the component from it.
     */
    fun replyBroadcastComponentFactory(): app.notification.reply.ReplyBroadcastInjector.ReplyInjectorFactory
}
