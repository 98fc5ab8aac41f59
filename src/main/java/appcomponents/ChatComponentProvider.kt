package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the chat list from the application graph.
 */
interface ChatComponentProvider : component.ChatListFragmentComponentFactoryProvider {
    /**
     * Overrides the parent interface's function, so one implementation serves both interfaces.
     */
    override fun chatListComponentFactory(): shared.ChatListComponent.Factory
}
