/*
 * Lists the user actions the chat list screen reports: paging, refresh, dialog visibility, push
 * guidance answers and taps on chats, avatars or remove.
 */
package de.bravivan.chats.view.model

import androidx.compose.runtime.Immutable

sealed interface ChatListUiEvent {
    object LoadMore : ChatListUiEvent
    object Refresh : ChatListUiEvent
    /**
     * Carries the new visibility, so one event covers both showing and hiding the dialog.
     */
    data class UpdateExternalDialogVisibility(val isVisible: Boolean) : ChatListUiEvent
    object PushGuidanceOkClick : ChatListUiEvent
    object PushGuidanceCancelClick : ChatListUiEvent
    object PushGuidanceNeverClick : ChatListUiEvent

    @Immutable
    data class ChatClick(val userId: String, val unlocked: Boolean): ChatListUiEvent
    @Immutable
    data class RemoveClick(val item: ChatListItemData): ChatListUiEvent
    @Immutable
    data class AvatarClick(val item: ChatListItemData): ChatListUiEvent
}
