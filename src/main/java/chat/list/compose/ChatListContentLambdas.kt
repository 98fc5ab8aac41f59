/*
 * Holds the chat list's lazy-column lambdas as properties of a singleton object, so each lambda is
 * created once and the same instance is handed over on every recomposition instead of a new one
 * per call. dividerItem puts a full-width spacer between rows, and itemContent draws one chat row.
 * A private preview renders ChatListContent with a fixed content state, so rows with different
 * flag combinations can be checked side by side.
 */
package chat.list.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.chats.view.model.ContactType
import de.bravivan.chats.view.model.ErrorState
import de.bravivan.chats.view.model.LoadingState

/**
 * Provides non-capturing lambda constants for [ChatListContent] lazy column.
 */
object ChatListContentLambdas {

    /**
     * A full-width Spacer whose height comes from spacerHeight; it has no background of its own,
     * so the gap shows whatever lies behind the list.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(spacerHeight))
    }

    /**
     * It receives no index or item data and calls ChatListItem with no arguments, so every slot
     * that uses it makes the same call.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        ChatListItem()
    }

    /**
     * Renders at 360 dp wide; handleUiEvent is an empty lambda, so interacting with the preview
     * has no effect.
     */
    @Preview(showBackground = true, widthDp = 360, name = "ChatListContent with items")
    @Composable
    private fun ChatListContentItemsPreview() {
        DatingAppTheme {
            // The seven items each set a different mix of flags: verified with 12 unread, pinned
            // and starred, a Scammer contact with 2 unread, a long message preview, a pinned
            // DeletedOrDismissed contact, an attachment message with unreadCount 0, and a deleted
            // message with hasUnreadMessages false. The last three share one long title, so it can
            // be compared across three states next to the pinned and star markers.
            ChatListContent(
                content = ChatListUiState.Content(
                    chatListItems = listOf(
                        createChatListItemData(
                            id = "ID1",
                            title = "\uD83D\uDC3C  Panda",
                            isVerified = true,
                            hasUnreadMessages = true,
                            unreadCount = 12,
                            messagePreview = "Hi",
                        ),
                        createChatListItemData(
                            id = "ID2",
                            title = "\uD83E\uDD8A  Fox",
                            isVerified = true,
                            isPinned = true,
                            hasStar = true,
                            messagePreview = "Du: Hey",
                        ),
                        createChatListItemData(
                            id = "ID3",
                            title = "\uD83D\uDC27  Penguin",
                            contactType = ContactType.Scammer,
                            hasUnreadMessages = true,
                            unreadCount = 2,
                            messagePreview = "Scam",
                        ),
                        createChatListItemData(
                            id = "ID4",
                            title = "\uD83D\uDC15  Dog",
                            contactType = ContactType.Normal,
                            messagePreview = "Du: Long long long long long long text!",
                        ),
                        createChatListItemData(
                            id = "ID5",
                            title = "\uD83E\uDDAE  Another Dog With A Very Long Name",
                            isPinned = true,
                            contactType = ContactType.DeletedOrDismissed,
                            hasStar = true,
                            messagePreview = "Dismissed",
                        ),
                        createChatListItemData(
                            id = "ID6",
                            title = "\uD83E\uDDAE  Another Dog With A Very Long Name",
                            isPinned = true,
                            contactType = ContactType.Normal,
                            hasStar = true,
                            unreadCount = 0,
                            isAttachmentMessage = true,
                            messagePreview = "some very very very very long textttttt and even longer",
                        ),
                        createChatListItemData(
                            id = "ID7",
                            title = "\uD83E\uDDAE  Another Dog With A Very Long Name",
                            isPinned = true,
                            contactType = ContactType.Normal,
                            hasStar = true,
                            hasUnreadMessages = false,
                            isMessageDeleted = true,
                            messagePreview = "some very very very very long textttttt and even longer",
                        ),
                    ),
                    loadingState = LoadingState.NotLoading,
                    errorState = ErrorState.NoError,
                ),
                modifier = Modifier.background(Color.White),
                handleUiEvent = {},
            )
        }
    }
}
