package viewmodel

import de.bravivan.chats.view.ChatListViewModelImpl

/**
 * Creates the chat list's view model; navigation.ChatListViewModelImplFactory implements it, and
 * de.bravivan.chats.view.ChatListFragmentFactory adapts it to ChatListViewModel.ChatListViewModelFactory.
 */
interface ChatListViewModelComponent {
    /**
     * Returns the implementation type, not the ChatListViewModel interface.
     */
    fun createView(): ChatListViewModelImpl
}
