package component

import shared.ChatListComponent

/**
 * Implemented by the application object; the chat list casts the application context to it and
 * builds its component from the fragment and its nav controller
 * (chats.navigation.ChatListFragmentExtensions).
 */
interface ChatListFragmentComponentFactoryProvider {
    /**
     * An application that does not implement this makes the chat list's cast throw.
     */
    fun chatListComponentFactory(): ChatListComponent.Factory
}
