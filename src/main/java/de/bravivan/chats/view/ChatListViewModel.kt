package de.bravivan.chats.view

import androidx.lifecycle.ViewModel
import de.bravivan.chats.domain.model.RefreshRequest
import de.bravivan.chats.view.model.ChatListDialogState
import de.bravivan.chats.view.model.ChatListNavigationEvent
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.chats.view.model.ChatListUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Screen contract for the chat list: state is read from uiState and dialogState, one-off
 * navigation comes from navigationEvents, and every user action goes in through onUiEvent.
 */
abstract class ChatListViewModel : ViewModel() {
    abstract val uiState: StateFlow<ChatListUiState>

    abstract val dialogState: StateFlow<ChatListDialogState>

    abstract val navigationEvents: Flow<ChatListNavigationEvent>

    abstract fun handleRefreshRequest(request: RefreshRequest)

    abstract fun onUiEvent(event: ChatListUiEvent)

    abstract fun onResumed()

    abstract fun onUserLeftConversation(userId: String, dialogVisible: Boolean)

    abstract fun restoreDialogState(dialogVisible: Boolean)

    /**
     * The screen's name for onUiEvent.
     */
    fun handleUiEvent(event: ChatListUiEvent) = onUiEvent(event)

    /**
     * Creates the concrete ChatListViewModelImpl rather than this abstract type.
     */
    interface ChatListViewModelFactory {
        fun create(): ChatListViewModelImpl
    }
}
