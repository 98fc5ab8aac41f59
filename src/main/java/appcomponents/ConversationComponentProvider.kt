package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the conversation screen from the application graph.
 */
interface ConversationComponentProvider {
    /**
     * The conversation screen builds its component from this attacher's factory.
     */
    fun conversationComponentFactory(): app.conversation.navigation.ConversationFragmentAttacher.Factory
}
