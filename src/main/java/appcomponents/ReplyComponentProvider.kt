package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the inbox from the application graph.
 */
interface ReplyComponentProvider {
    /**
     * The inbox builds its component from this factory.
     */
    fun inboxComponentFactory(): shared.InboxComponent.Factory
}
